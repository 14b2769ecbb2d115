/*
 * Describes a fixed eight-speaker arrangement for ViperAREffect. getSpeakers builds eight
 * SpeakerObject entries from the parallel AX, AY and AZ tables, adding a type, frequency and
 * volume for each speaker. getPosition reads one point from the separate X, Y, Z and angle tables,
 * using a 1-based count, and getSpeakers never calls it. getDelay returns a constant for this
 * layout.
 */
package qs.speaker;

import com.zaltatro.common.player.kugouplayer.effect.ViperAREffect;

public class EightSpeakerLayout implements SpeakerLayout {


    /**
     * X, Y, Z and angle are parallel 12-entry tables read only by getPosition, so its count
     * argument must be 1 to 12.
     */
    public float[] X = new float[]{-4, 4, -2, 0, 2, 0, -2, 0, 2, -3, 3, 0};
    public float[] Y = new float[]{6, 6, 2, 2, 2, 0, -2, -2, -2, -3, -3, -6};

    public float[] Z = new float[]{4, 4, 2, 2, 2, 0, 1.5f, 1.5f, 1.5f, 2.5f, 2.5f, 4};

    public float[] angle = new float[]{0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0};


    /**
     * AX, AY and AZ hold one coordinate per speaker in getSpeakers order. Entries form mirrored
     * pairs, such as index 3 at (-8, 8) and index 4 at (8, 8), and each table needs at least eight
     * entries.
     */
    public float[] AX = new float[]{-4.5f,
            0f, 0f,
            -8f, 8f,
            -8f, 8f,
            4.5f};
    public float[] AY = new float[]{0f,
            2f, -2f,
            8f, 8f,
            -8f, -8f,
            0f};
    public float[] AZ = new float[]{0f,
            0f, 0f,
            0f, 0f,
            0f, 0f,
            0f};

    @Override
    public float[] getPosition(int SPEAKER_COUNT) {
        // Converts the 1-based count to an index, so a count of 8 gives g = 7.
        int g = (SPEAKER_COUNT - 1);
        // 角度换算成弧度后先取 float 精度
        double cosB = Math.cos((float) (Math.PI * angle[g] / 180));
        double sinB = Math.sin((float) (Math.PI * angle[g] / 180));
        // Every angle here is 0, so cosB is 1 and sinB is 0, and the result is the raw table
        // point: getPosition(8) returns {0, -2, 1.5}.
        float xa = (float) ((cosB + sinB) * X[g]);
        float ya = (float) ((cosB - sinB) * Y[g]);
        float za = Z[g];
        return new float[]{xa,ya,za};
    }

    @Override
    public ViperAREffect.SpeakerObject[] getSpeakers(int SPEAKER_COUNT) {

        // The length of eight fixes the output size, and each slot below takes index i of AX, AY
        // and AZ.
        ViperAREffect.SpeakerObject[] speakers = new ViperAREffect.SpeakerObject[8];
        // 1
        speakers[0] = new ViperAREffect.SpeakerObject();
        speakers[0].x = AX[0];
        speakers[0].y = AY[0];
        speakers[0].z = AZ[0];
        // Speakers 0 and 7 sit at the outer mirrored points (-4.5, 0) and (4.5, 0) and share the
        // higher volume 1.42, while the rest use 0.6.
        speakers[0].speakerType = 0;
        speakers[0].speakerFreq = 59;
        speakers[0].volume = 1.42f;

        // 2
        speakers[1] = new ViperAREffect.SpeakerObject();
        speakers[1].x = AX[1];
        speakers[1].y = AY[1];
        speakers[1].z = AZ[1];
        speakers[1].speakerType = 0;
        speakers[1].speakerFreq = 29;
        speakers[1].volume = 0.6f;

        // 3
        speakers[2] = new ViperAREffect.SpeakerObject();
        speakers[2].x = AX[2];
        speakers[2].y = AY[2];
        speakers[2].z = AZ[2];
        speakers[2].speakerType = 0;
        speakers[2].speakerFreq = 30;
        speakers[2].volume = 0.6f;

        // 4
        speakers[3] = new ViperAREffect.SpeakerObject();
        speakers[3].x = AX[3];
        speakers[3].y = AY[3];
        speakers[3].z = AZ[3];
        speakers[3].speakerType = 1;
        speakers[3].speakerFreq = 59;
        speakers[3].volume = 0.6f;

        // 5
        speakers[4] = new ViperAREffect.SpeakerObject();
        speakers[4].x = AX[4];
        speakers[4].y = AY[4];
        speakers[4].z = AZ[4];
        speakers[4].speakerType = 2;
        speakers[4].speakerFreq = 59;
        speakers[4].volume = 0.6f;

        // 6
        speakers[5] = new ViperAREffect.SpeakerObject();
        speakers[5].x = AX[5];
        speakers[5].y = AY[5];
        speakers[5].z = AZ[5];
        speakers[5].speakerType = 1;
        speakers[5].speakerFreq = 59;
        speakers[5].volume = 0.6f;

        // 7
        speakers[6] = new ViperAREffect.SpeakerObject();
        speakers[6].x = AX[6];
        speakers[6].y = AY[6];
        speakers[6].z = AZ[6];
        speakers[6].speakerType = 2;
        speakers[6].speakerFreq = 59;
        speakers[6].volume = 0.6f;

        // 8
        speakers[7] = new ViperAREffect.SpeakerObject();
        speakers[7].x = AX[7];
        speakers[7].y = AY[7];
        speakers[7].z = AZ[7];
        speakers[7].speakerType = 0;
        speakers[7].speakerFreq = 59;
        speakers[7].volume = 1.42f;
        return speakers;
    }

    @Override
    public int getDelay() {
        // Constant per layout: 900 here, against 400 for the seven-speaker layout and 1200 for the
        // nine-speaker layout.
        return 900;
    }
}
