/*
 * Describes a nine-speaker arrangement for ViperAREffect. getSpeakers fills the first eight
 * SpeakerObject entries from the fixed AX, AY and AZ tables and takes the ninth speaker's position
 * from getPosition, so only that speaker moves with the count argument. getPosition reads the
 * parallel X, Y, Z and angle tables, which hold 11 entries each, so the count must be 1 to 11.
 * getDelay returns a constant.
 */
package qs.speaker;

import com.zaltatro.common.player.kugouplayer.effect.ViperAREffect;

public class NineSpeakerLayout implements SpeakerLayout {


    /**
     * 模拟一般九声道影院配置
     */

    public float[] X = new float[]{0, -2, 2, 0, -1, 1, -2.5f, 0, 2.5f, -1.5f, 1.5f};
    /**
     * X, Y, Z and angle stay index-aligned at 11 entries. Z is all zero, so every point from
     * getPosition lies in the z = 0 plane.
     */
    public float[] Y = new float[]{0, -1, -1, -1, -2, -2, -2.5f, -2.5f, -2.5f, -6, -6};
    public float[] Z = new float[]{0, 0,  0,  0,  0,  0,   0,    0,    0,  0, 0};

    public float[] angle = new float[]{
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0
    };

    /**
     * AX, AY and AZ give the fixed points of speakers 0 to 7 only, eight entries each, and speaker
     * 8 has no entry here.
     */
    public float[] AX = new float[]{0.0f,
            -5.5f,5.5f,
            -2.5f,2.5f,
            0.0f,
            -16.0f, 16.0f
    };

    public float[] AY = new float[]{13.8f,
            9.5f,9.5f,
            4.5f,4.5f,
            9.0f,
            3.5f,3.5f
    };
    public float[] AZ = new float[]{0.0f,
            0.0f,0.0f,
            0.0f,0.0f,
            0.0f,
            0.0f,0.0f
    };


    @Override
    public float[] getPosition(int SPEAKER_COUNT) {
        int g = (SPEAKER_COUNT - 1);
        // 角度换算成弧度后先取 float 精度
        double cosB = Math.cos((float) (Math.PI * angle[g] / 180));
        // cosB and sinB use radians narrowed to float. Every angle here is 0, so they are 1 and 0
        // and the point is the raw table entry: getPosition(9) uses g = 8 and returns {2.5, -2.5,
        // 0}.
        double sinB = Math.sin((float) (Math.PI * angle[g] / 180));
        float xa = (float) ((cosB + sinB) * X[g]);
        float ya = (float) ((cosB - sinB) * Y[g]);
        float za = Z[g];
        return new float[]{xa, ya, za};
    }

    @Override
    public ViperAREffect.SpeakerObject[] getSpeakers(int SPEAKER_COUNT) {
        // Nine slots: eight come from the tables and one is computed from the count.
        ViperAREffect.SpeakerObject[] speakers = new ViperAREffect.SpeakerObject[9];

        speakers[0] = new ViperAREffect.SpeakerObject();
        speakers[0].x = AX[0];
        speakers[0].y = AY[0];
        speakers[0].z = AZ[0];
        speakers[0].speakerType = 0;
        speakers[0].speakerFreq = 59;
        // Speaker 0, at (0, 13.8), has the highest volume among the eight table-based speakers.
        speakers[0].volume = 1.6080002f;

        // 2
        speakers[1] = new ViperAREffect.SpeakerObject();
        speakers[1].x = AX[1];  //左旁第1点
        speakers[1].y = AY[1];
        speakers[1].z = AZ[1];
        speakers[1].speakerType = 0;
        speakers[1].speakerFreq = 59;
        speakers[1].volume = 0.72f;

        // 3
        speakers[2] = new ViperAREffect.SpeakerObject();
        speakers[2].x = AX[2];
        speakers[2].y = AY[2];
        speakers[2].z = AZ[2];
        speakers[2].speakerType = 0;
        speakers[2].speakerFreq = 29;
        speakers[2].volume = 0.72f;

        // 4
        speakers[3] = new ViperAREffect.SpeakerObject();
        speakers[3].x = AX[3];
        speakers[3].y = AY[3];
        speakers[3].z = AZ[3];
        speakers[3].speakerType = 1;
        speakers[3].speakerFreq = 59;
        speakers[3].volume = 1.2f;

        // 5
        speakers[4] = new ViperAREffect.SpeakerObject();
        speakers[4].x = AX[4];
        speakers[4].y = AY[4];
        speakers[4].z = AZ[4];
        speakers[4].speakerType = 2;
        speakers[4].speakerFreq = 59;
        speakers[4].volume = 1.2f;

        // 6
        speakers[5] = new ViperAREffect.SpeakerObject();
        speakers[5].x = AX[5];
        speakers[5].y = AY[5];
        speakers[5].z = AZ[5];
        speakers[5].speakerType = 6;
        speakers[5].speakerFreq = 30;
        speakers[5].volume = 0.57600003f;

        // 7
        speakers[6] = new ViperAREffect.SpeakerObject();
        speakers[6].x = AX[6];
        speakers[6].y = AY[6];
        speakers[6].z = AZ[6];
        speakers[6].speakerType = 4;
        speakers[6].speakerFreq = 59;
        speakers[6].volume = 0.72f;

        // 8
        speakers[7] = new ViperAREffect.SpeakerObject();
        speakers[7].x = AX[7];
        speakers[7].y = AY[7];
        speakers[7].z = AZ[7];
        speakers[7].speakerType = 5;
        speakers[7].speakerFreq = 59;
        speakers[7].volume = 0.72f;

        // 9
        float[] position = getPosition(SPEAKER_COUNT);
        // Speaker 8 is the only one placed by the argument, through getPosition, so a count
        // outside 1 to 11 throws ArrayIndexOutOfBoundsException at that call.
        speakers[8] = new ViperAREffect.SpeakerObject();
        speakers[8].x = position[0];
        speakers[8].y = position[1];
        speakers[8].z = position[2];
        speakers[8].speakerType = 6;
        speakers[8].speakerFreq = 30;
        speakers[8].volume = 1.9200001f;
        return speakers;
    }

    @Override
    public int getDelay() {
        // Fixed value, the largest of the three layouts.
        return 1200;
    }
}
