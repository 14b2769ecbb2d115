/*
 * Desktop build tool, run through main, that generates screen-adaptation resources from the base
 * dimens.xml. For each width in screenSizes it rescales every single-line dp or sp dimen by
 * width/480 and writes the result to a values-sw<width>dp folder. It then generates the source of
 * a ScreenAdapterUtils class whose getStandard picks one of the same widths at runtime. All paths
 * are relative, so the tool must run with the project root as the working directory. Generated
 * text is also echoed to standard output.
 */
package app.util2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class ScreenAdapterGenerator {

    /**
     * In the generated baseDp2Px the value is doubled and then divided by this, so 960 here gives
     * the same factor as the 480 base used for dimens.xml.
     */
    private static final float   baseWidth         = 960f;
    private static final String  dimensXmlPath     = "app/src/main/res/values/dimens.xml";
    /**
     * main replaces {0} with a width, so 360 gives app/src/main/res/values-sw360dp/.
     */
    private static final String  valuesSwDirTemplate ="app/src/main/res/values-sw{0}dp/";
    /**
     * 如果新增或者修改了此数组，请务必更新 {@code ScreenAdapterUtils.getStandard(Context)}
     * 中相关的代码的对应的数值
     */
    private static final int[]   screenSizes       = new int[]{
            320, 360, 384, 390, 392, 393, 400, 410, 411, 420, 432, 450, 480, 524, 533, 540, 592, 600, 640,662,
            720, 750, 768, 800, 810, 811, 820, 960, 961,1024,1280, 1365};

    /**
     * java文件的输出路径
     */
    private static final String  javaOutputDir = "app/src/main/java/" + ScreenAdapterGenerator.class.getPackage().getName().replaceAll("\\.", "\\/") + "/";

    /**
     * 生成dimens.xml适配文件
     *
     * @param screenSize 参考屏幕的大小
     * @return 生成的dimens.xml内容
     */
    private static String generateDimensXml(int screenSize) {
        // If reading fails, the exception is rethrown, so the caller writes no dimens file.
        StringBuilder stringBuilder = new StringBuilder();
        // The three readers close automatically, and the reader uses the platform default charset.
        try (FileInputStream    fis    = new FileInputStream(dimensXmlPath);
             InputStreamReader is     = new InputStreamReader(fis);
             BufferedReader    reader = new BufferedReader(is)) {
            String            line   = "";

            int lineNumber = 0; // 非dimen行的计数
            while ((line = reader.readLine()) != null) {
                // A dimen is rescaled only when its opening tag, value and closing tag sit on one
                // line. Multi-line entries and other units pass through unchanged as ordinary
                // lines.
                if (line.contains("<dimen") && line.contains("dimen>") && line.contains("dp<")) {
                    // Keeps everything up to the first '>', which is the opening tag with its name
                    // attribute, and drops the old value.
                    stringBuilder.append(line.substring(0, line.indexOf(">") + 1));
                    // New value = old * screenSize / 480. For example, 12dp for sw360 gives 9dp. A
                    // value that is not a plain number throws here and ends the whole run, so no
                    // dimens file is written.
                    stringBuilder.append(NumberUtils.divide(NumberUtils.multiply(Double.parseDouble(line.substring(line.indexOf(">") + 1,
                            line.lastIndexOf("dp<"))), screenSize), 480.0, 2));
                    stringBuilder.append("dp</dimen>\n");
                } else if (line.contains("<dimen") && line.contains("dimen>") && line.contains("sp<")) {
                    stringBuilder.append(line.substring(0, line.indexOf(">") + 1));
                    stringBuilder.append(NumberUtils.divide(NumberUtils.multiply(Double.parseDouble(line.substring(line.indexOf(">") + 1,
                            line.lastIndexOf("sp"))), screenSize), 480.0, 2));
                    stringBuilder.append("sp</dimen>\n");
                } else {
                    // The generation note goes just before the second non-dimen line. When the
                    // file starts with an XML declaration, the note lands right after it.
                    if (lineNumber == 1) {
                        stringBuilder.append("<!-- 当前适配文件是由").append(480.0F).append("屏幕尺寸生成的").append(screenSize).append(".0尺寸文件 -->\n");
                    }
                    stringBuilder.append(line);
                    stringBuilder.append("\n");
                    lineNumber++;
                }
            }
        } catch (Exception e) {
            System.out.println("文件没找到出错");
            e.printStackTrace();
            // Wrapping the exception as unchecked lets it leave main, so later sizes and the Java
            // source are not generated either.
            throw new RuntimeException(e);
        }
        System.out.println(stringBuilder.toString());
        return stringBuilder.toString();

    }

    /**
     * 生成核心Adapter源码
     *
     * @return 生成的ScreenAdapterUtils源码
     */
    private static String generateAdapterSource() {

        // Builds the whole ScreenAdapterUtils source as text, declared in this class's own package
        // so that it matches javaOutputDir.
        StringBuilder stringBuilder = new StringBuilder();
        // 包名
        stringBuilder.append("package ").append(ScreenAdapterGenerator.class.getPackage().getName()).append(";\n\n");

        //import

        stringBuilder.append("import java.lang.Math;\n");
        stringBuilder.append("import android.content.Context;\n");
        stringBuilder.append("import android.content.res.Resources;\n");
        stringBuilder.append("import com.qs.kugou.tv.MyApplication_;\n");
        stringBuilder.append("import android.util.DisplayMetrics;\n\n\n");

        // 注释
        stringBuilder.append("/**\n");
        stringBuilder.append(" * 此工具类为运行CreateDpAdaptationUtils.java中的main方法自动生成，\n");
        stringBuilder.append(" * 请不要直接在此类中进行内容的修改，否则下次运行CreateDpAdaptationUtils.java中的main方法时，\n");
        stringBuilder.append(" * 会直接您修改的内容进行覆盖，如果您的确定需要进行修改，请直接用继承（即是 extends）的方式在子类中修改。\n");

        // The timestamp makes each run's output differ even when screenSizes is unchanged.
        stringBuilder.append(" * 最后一次自动生成此文件的时间为：").append(TimeUtils.currentDateTime()).append("\n");
        stringBuilder.append(" * @author zhangsan\n");
        stringBuilder.append(" * @since ").append(TimeUtils.currentDateTime()).append("\n");
        stringBuilder.append(" */\n");

        // 实体类
        stringBuilder.append("public class ").append("ScreenAdapterUtils").append(" {\n\n");
        stringBuilder.append("\tprivate ScreenAdapterUtils(){}\n\n");

        stringBuilder.append("\t/**\n");
        stringBuilder.append("\t * 返回相应手机屏幕对应于设计界面的大小，当前与处理成与dimens.xml引用文件同步处理的方式\n");
        stringBuilder.append("\t * \n");
        stringBuilder.append("\t * @param activity 此处为上下文，定义名字为activity是建议最好用Activity\n");
        stringBuilder.append("\t * @param dbSize 当前需要从dp/ps转换成px的尺寸的值\n");
        stringBuilder.append("\t * @return 返回dp或sp对应的Px大小\n");
        stringBuilder.append("\t */\n");
        stringBuilder.append("\tpublic static int baseDp2Px(Context activity, double dbSize) {\n");

        stringBuilder.append("\t\tif (activity==null){\n");
        stringBuilder.append("\t\t\tthrow new NullPointerException(\"需要把dp/sp转换成px的文件所调用的方法传入进来的activity不能为空，请仔细查看代码逻辑\");\n");
        stringBuilder.append("\t\t}\n");
        // Generated baseDp2Px computes standard * dbSize * 2 / 960.0 and then converts that dp
        // value to px. With standard 360 and dbSize 12 this gives 9 dp, the same value the sw360
        // dimens file holds for 12dp.
        stringBuilder.append("\t\treturn (dp2Px(activity, getStandard(activity) * dbSize * 2 / ").append(baseWidth).append("));\n");
        stringBuilder.append("\t}\n\n");

        stringBuilder.append("\t/**\n");
        stringBuilder.append("\t * 根据手机的分辨率从 dp 的单位 转成为 px(像素),此处为手机实际分辨率\n");
        stringBuilder.append("\t * \n");
        stringBuilder.append("\t * @param activity 此处为上下文，定义名字为activity是建议最好用Activity\n");
        stringBuilder.append("\t * @param dbSize 当前需要从dp/ps转换成px的尺寸的值\n");
        stringBuilder.append("\t * @return 返回dp或sp对应的Px大小\n");
        stringBuilder.append("\t */\n");
        stringBuilder.append("\tpublic static int dp2Px(Context activity, double dbSize) {\n");
        stringBuilder.append("\t\tfinal float scale = activity.getResources().getDisplayMetrics().density;\n");
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, so 9 dp at
        // density 1.5 gives 13.5 + 0.5, cast to 14 px.
        stringBuilder.append("\t\treturn (int)(dbSize * scale + 0.5f);\n");
        stringBuilder.append("\t}\n\n");
        stringBuilder.append("\t/**\n");
        stringBuilder.append("\t * 根据手机的分辨率从 px(像素) 的单位转成为 dp\n");
        stringBuilder.append("\t * \n");
        stringBuilder.append("\t * @param activity 此处为上下文，定义名字为activity是建议最好用Activity\n");
        stringBuilder.append("\t * @param pxValue 当前需要从px转换成dp的尺寸的值\n");
        stringBuilder.append("\t * @return 返回px对应的dp大小\n");
        stringBuilder.append("\t */\n");
        stringBuilder.append("\tpublic static double px2Dp(Context activity, double pxValue) {\n");
        stringBuilder.append("\t\tfinal float scale = activity.getResources().getDisplayMetrics().density;\n");
        stringBuilder.append("\t\treturn (pxValue / scale + 0.5f);\n");
        stringBuilder.append("\t}\n\n");

        stringBuilder.append("\t/**\n");
        stringBuilder.append("\t * 取得当前手机屏幕像素，从而传送到屏幕适配工具类，此方法只需要在启动界面获取一次即可，也相当于初始化\n");
        stringBuilder.append("\t */ \n");

        // Generated setWidthPixels stores the longer screen side as width and the shorter as
        // height, so the values do not depend on orientation. It must run before baseDp2Px,
        // because getStandard reads the stored width.
        stringBuilder.append("\tpublic static void setWidthPixels() {\n");
        stringBuilder.append("\t\tResources      resources = MyApplication_.getInstance().getResources();\n");
        stringBuilder.append("\t\tDisplayMetrics dm        = resources.getDisplayMetrics();\n");

        stringBuilder.append("\t\tint screenWidth = dm.widthPixels;\n");
        stringBuilder.append("\t\tint screenHeight = dm.heightPixels;\n");

        stringBuilder.append("\t\tint w = Math.max(screenWidth , screenHeight );\n");
        stringBuilder.append("\t\tint h = Math.min(screenWidth , screenHeight );\n");

        stringBuilder.append("\t\tSpUtils.getInstance().setHeightPixels(h);\n");
        stringBuilder.append("\t\tSpUtils.getInstance().setWidthPixels(w);\n");

        stringBuilder.append("\t}\n\n");
        stringBuilder.append("\t/**\n");
        stringBuilder.append("\t * 获取屏幕尺寸对应的dp尺寸\n");
        stringBuilder.append("\t * \n");
        stringBuilder.append("\t * @param activity 此处为上下文，定义名字为activity是建议最好用Activity\n");
        stringBuilder.append("\t * @return 屏幕所对应的dp尺寸\n");
        stringBuilder.append("\t */\n");
        stringBuilder.append("\tprivate static double getStandard(Context activity) {\n");

        stringBuilder.append("\t\tif (activity==null){\n");
        stringBuilder.append("\t\t\tthrow new NullPointerException(\"文件所调用的方法传入进来的activity不能为空，请仔细查看代码逻辑\");\n");
        stringBuilder.append("\t\t}\n");
        // Generated getStandard converts the stored pixel width to dp and maps it to the largest
        // listed width not above it, or to the first width when it is below all of them.
        stringBuilder.append("\t\tdouble actualW = px2Dp(activity, SpUtils.getInstance().getWidthPixels());\n");

        // Emits an if/else-if chain in which index 0 only declares standard and each later index i
        // yields "if actualW < sizes[i], standard = sizes[i-1]". For example, actualW 395 fails <
        // 393 and passes < 400, so standard is 393. The chain is correct only if screenSizes stays
        // in ascending order.
        for (int i = 0, len = screenSizes.length; i < len; i++) {
            if (i == 0) {
                stringBuilder.append("\t\tdouble standard");
                stringBuilder.append(";\n");
                continue;
            } else if (i == 1) {
                stringBuilder.append("\t\tif (actualW < ").append(screenSizes[i]).append("){\n");
            } else {
                stringBuilder.append("\t\t}else if (actualW < ").append(screenSizes[i]).append("){\n");
            }
            stringBuilder.append("\t\t\tstandard = ").append(screenSizes[i - 1]).append(";\n");
        }
        // The final else gives any wider screen the last, largest width, 1365.
        stringBuilder.append("\t\t}else {\n");
        stringBuilder.append("\t\t\tstandard = ").append(screenSizes[screenSizes.length - 1]).append(";\n");
        stringBuilder.append("\t\t}\n");
        stringBuilder.append("\t\treturn standard;\n");
        stringBuilder.append("\t}\n");
        stringBuilder.append("}\n");
        // 用于在Log中打印信息的( ^_^)
        System.out.println(stringBuilder.toString());
        return stringBuilder.toString();
    }

    public static void main(String[] args) {

        // Dimens files are written one size at a time. A failure partway leaves the earlier
        // folders already updated and skips the adapter source.
        for (int screenSize : screenSizes) {
           String valuesSwDir = valuesSwDirTemplate.replace("{0}",screenSize+"");
            String dimensXml = generateDimensXml(screenSize);
            saveToFile(valuesSwDir, "dimens.xml", dimensXml);
        }

        String adapterSource = generateAdapterSource();
        //保存适配文件的源码
        saveToFile(javaOutputDir, "ScreenAdapterUtils.java", adapterSource);
    }

    /**
     * 保存文件,可用于保存生成好的适配文件以及适配工具类
     *
     * @param savePath    文件保存路径
     * @param fileName    保存的文件名
     * @param saveContent 保存文件的内容
     */
    private static void saveToFile(String savePath, String fileName, String saveContent) {
        try {
            // 文件夹不存在则自动创建
            File root = new File(savePath);
            // Missing folders are created along with their parents, and the mkdirs result is only
            // printed.
            if (!root.exists()) {
                System.out.println("保存的文件的路径不存在，当前则创建相应的路径，创建结果为：" + root.mkdirs());
            }
            File file = new File(savePath, fileName);

            System.out.println("saveFile==" + file.getPath());
            // 将格式化后的字符串写入文件
            PrintWriter pw = new PrintWriter(new FileOutputStream(file));

            // Opening the stream above replaces any existing file of that name. If opening fails,
            // the catch below only prints the error, and PrintWriter itself reports no write
            // errors here.
            pw.print(saveContent);
            pw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
