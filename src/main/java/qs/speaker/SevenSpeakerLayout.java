/*
 * Describes a seven-speaker arrangement for ViperAREffect. getSpeakers builds seven SpeakerObject
 * entries from the fixed AX, AY and AZ tables, with a type, frequency and volume for each speaker.
 * getPosition separately maps a 1-based count to a point from the 12-entry X, Y, Z and angle
 * tables, and getDelay returns a constant.
 */
package qs.speaker;

import com.zaltatro.common.player.kugouplayer.effect.ViperAREffect;

public class SevenSpeakerLayout implements SpeakerLayout {

    public float[] X = new float[]{0, -2, 2, -4, 0, 4, -1, 0, 1, -3, 0, 3};
    /**
     * Y, Z and angle are declared in one statement and share X's length of 12. Unlike the other
     * layouts, several angles are nonzero, so getPosition scales the table values.
     */
    public float[] Y = new float[]{1.5f, 2, 2, 1, 0, 1, -1, -2, -1, -3, -4, -3},
            Z = new float[]{2, 3, 3, 3, 3, 3, 0, 0, 0, 0, 0, 0},
            angle = new float[]{180, 30, 125, 120, 0, 125, 0, 0, 0, 0, 0, 0};

    /**
     * Seven entries each, one per speaker in getSpeakers order. Indexes 1 and 2 are raised to z =
     * 4, and the rest lie at z = 0.
     */
    public float[] AX = new float[]{0,
            -3.55f, 3.55f,
            -8, 8,
            0,
            0};
    public float[] AY = new float[]{7.12f,
            1f, 1f,
            -4f, 4f,
            2.85f,
            -1.42f};

    public float[] AZ = new float[]{0,
            4f, 4f,
            0, 0,
            0,
            0};

    @Override
    public float[] getPosition(int SPEAKER_COUNT) {
        int g = (SPEAKER_COUNT - 1);
        // Radians stay in double precision here. For getPosition(2), g = 1 and angle 30 gives cosB
        // ≈ 0.866 and sinB = 0.5, so x = 1.366 × -2 ≈ -2.732, y = 0.366 × 2 ≈ 0.732, and z = 3.
        double cosB = Math.cos(Math.PI * angle[g] / 180);
        double sinB = Math.sin(Math.PI * angle[g] / 180);
        float xa = (float) ((cosB + sinB) * X[g]);
        float ya = (float) ((cosB - sinB) * Y[g]);
        float za = Z[g];
        return new float[]{xa,ya,za};
    }

    @Override
    public ViperAREffect.SpeakerObject[] getSpeakers(int SPEAKER_COUNT) {
        ViperAREffect.SpeakerObject[] speakers = new ViperAREffect.SpeakerObject[7];

        speakers[0] = new ViperAREffect.SpeakerObject();
        speakers[0].x = AX[0];
        speakers[0].y = AY[0];
        speakers[0].z = AZ[0];
        speakers[0].speakerType = 0;
        speakers[0].speakerFreq = 59;
        speakers[0].volume = 1.18f;

        // 2
        speakers[1] = new ViperAREffect.SpeakerObject();
        speakers[1].x = AX[1];  //左旁第1点
        speakers[1].y = AY[1];
        speakers[1].z = AZ[1];
        speakers[1].speakerType = 1;
        speakers[1].speakerFreq = 59;
        speakers[1].volume = 0.6f;

        // 3
        speakers[2] = new ViperAREffect.SpeakerObject();
        speakers[2].x = AX[2];
        speakers[2].y = AY[2];
        speakers[2].z = AZ[2];
        speakers[2].speakerType = 2;
        speakers[2].speakerFreq = 59;
        speakers[2].volume = 0.6f;

        // 4
        speakers[3] = new ViperAREffect.SpeakerObject();
        speakers[3].x = AX[3];
        speakers[3].y = AY[3];
        speakers[3].z = AZ[3];
        // Speakers 3 and 4 are the far pair at (-8, -4) and (8, 4), both at volume 1.56.
        speakers[3].speakerType = 4;
        speakers[3].speakerFreq = 59;
        speakers[3].volume = 1.56f;

        //5
        speakers[4] = new ViperAREffect.SpeakerObject();
        speakers[4].x = AX[4];
        speakers[4].y = AY[4];
        speakers[4].z = AZ[4];
        speakers[4].speakerType = 5;
        speakers[4].speakerFreq = 59;
        speakers[4].volume = 1.56f; //右

        // 6
        speakers[5] = new ViperAREffect.SpeakerObject();
        speakers[5].x = AX[5];
        speakers[5].y = AY[5];
        speakers[5].z = AZ[5];
        speakers[5].speakerType = 0;
        speakers[5].speakerFreq = 29;
        speakers[5].volume = 0.6f;

        // 7
        speakers[6] = new ViperAREffect.SpeakerObject();
        speakers[6].x = AX[6];
        speakers[6].y = AY[6];
        speakers[6].z = AZ[6];
        speakers[6].speakerType = 0;
        speakers[6].speakerFreq = 30;
        speakers[6].volume = 1.6f;
        return speakers;
    }

    @Override
    public int getDelay() {
        return 400;
    }
}
