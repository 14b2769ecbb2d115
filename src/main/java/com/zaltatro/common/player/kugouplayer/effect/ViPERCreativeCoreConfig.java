/*
 * Builds an effect configuration from an XML document, read from a file or a stream, or from a
 * network config object, and packs it into the byte block passed to the effect. fromFile opens the
 * file and hands the stream to fromInputStream. That method walks the AudioEffect element, with
 * each required step setting goOn, so any failed check leaves the result null. fromNetConfig
 * applies the same version and Base64 rules to fields already split out. toEffectParamBytes then
 * serialises the core version, code and pipe data in native byte order.
 */
package com.zaltatro.common.player.kugouplayer.effect;

import android.text.TextUtils;
import android.util.Base64;

import com.zaltatro.ultimatetv.entity.ViPERNetCreativeCoreConfig;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * A result is returned by the factories only once at least one core version part is non-zero and
 * both code and pipeMainData are non-null. The XML path also requires a non-zero version.
 */
public class ViPERCreativeCoreConfig {
    public int version;
    public int coreVersion0;
    public int coreVersion1;
    public int coreVersion2;
    /**
     * name, author and description hold UTF-8 bytes re-encoded from UTF-16LE text, or stay null
     * when the source text is missing, empty or not valid Base64.
     */
    public byte[] name;
    public byte[] author;
    public byte[] description;
    /**
     * load stays 0.0 unless its Base64 text decodes to exactly 8 bytes, which are read as a
     * native-order double.
     */
    public double load;
    public byte[] code;
    public byte[] pipeMainData;

    /**
     * Returns null when the file cannot be opened or when fromInputStream rejects the content.
     */
    public static ViPERCreativeCoreConfig fromFile(String sourceFilePath) {
        ViPERCreativeCoreConfig result = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(sourceFilePath);
            result = fromInputStream(fileInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // fromInputStream already closes this stream in its own finally block, so this close
            // is a second close of the same stream.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Closes the given stream before returning, so callers must not reuse it. Any parse, I/O or
     * number error, including a non-numeric Blocks count, is caught here and yields null.
     */
    public static ViPERCreativeCoreConfig fromInputStream(InputStream inputStream) {
        ViPERCreativeCoreConfig result = null;
        try {
            DocumentBuilder documentBuilder = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder();
            Document document = documentBuilder.parse(inputStream);
            Element documentElement = document.getDocumentElement();
            ViPERCreativeCoreConfig tmpResult = new ViPERCreativeCoreConfig();
            // The root element name is compared case-insensitively, and only direct children of
            // the root are searched for AudioEffect.
            boolean goOn = "ViPERCreativeStudio".equalsIgnoreCase(documentElement.getNodeName());
            if (goOn) {
                Element AudioEffectElement = getElementByName(documentElement, "AudioEffect");
                goOn = (AudioEffectElement != null);
                if (goOn) {
                    String version = getElementTextByName(AudioEffectElement, "Version");
                    if (!TextUtils.isEmpty(version)) {
                        try {
                            tmpResult.version = Integer.parseInt(version);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    // A missing, empty or non-numeric Version leaves version at 0, which stops
                    // parsing.
                    goOn = (tmpResult.version != 0);
                }
                if (goOn) {
                    String coreVersion = getElementTextByName(AudioEffectElement, "CoreVersion");
                    if (!TextUtils.isEmpty(coreVersion)) {
                        // For example, "3.2.0" gives 3, 2 and 0. "3.2" has only two parts, and
                        // "3..1" has an empty middle part, so both leave all three at 0 and are
                        // rejected. split also drops trailing empty parts, so "3.2." becomes two
                        // parts.
                        String[] coreVersionSegs = coreVersion.split("\\.");
                        if (coreVersionSegs != null && coreVersionSegs.length == 3 &&
                                !TextUtils.isEmpty(coreVersionSegs[0]) &&
                                !TextUtils.isEmpty(coreVersionSegs[1]) &&
                                !TextUtils.isEmpty(coreVersionSegs[2])) {
                            try {
                                // All three parts are parsed before any is stored, so a bad third
                                // part keeps the earlier fields at 0 rather than half set.
                                int coreVersion0 = Integer.parseInt(coreVersionSegs[0]);
                                int coreVersion1 = Integer.parseInt(coreVersionSegs[1]);
                                int coreVersion2 = Integer.parseInt(coreVersionSegs[2]);
                                tmpResult.coreVersion0 = coreVersion0;
                                tmpResult.coreVersion1 = coreVersion1;
                                tmpResult.coreVersion2 = coreVersion2;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    goOn = (tmpResult.coreVersion0 != 0 || tmpResult.coreVersion1 != 0 || tmpResult.coreVersion2 != 0);
                }
                if (goOn) {
                    Charset srcCharset = Charset.forName("UTF-16LE");
                    Charset desCharset = Charset.forName("UTF-8");
                    String name = getElementTextByName(AudioEffectElement, "Name");
                    // These three text fields are optional. A bad or missing value becomes null
                    // without stopping parsing.
                    tmpResult.name = parseConfigStrParam(name, srcCharset, desCharset);
                    String author = getElementTextByName(AudioEffectElement, "Author");
                    tmpResult.author = parseConfigStrParam(author, srcCharset, desCharset);
                    String description = getElementTextByName(AudioEffectElement, "Description");
                    tmpResult.description = parseConfigStrParam(description, srcCharset, desCharset);
                    String load = getElementTextByName(AudioEffectElement, "Load");
                    if (!TextUtils.isEmpty(load)) {
                        try {
                            byte[] loadBytes = Base64.decode(load, Base64.DEFAULT);
                            // Any other decoded length, for example 4 bytes, is ignored and load
                            // keeps 0.0.
                            if (loadBytes != null && loadBytes.length == 8) {
                                tmpResult.load = ByteBuffer.wrap(loadBytes).order(ByteOrder.nativeOrder()).getDouble();
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    String code = getElementTextByName(AudioEffectElement, "Code");
                    if (!TextUtils.isEmpty(code)) {
                        try {
                            tmpResult.code = Base64.decode(code, Base64.DEFAULT);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    // Code is required. An absent, empty or undecodable Code element sets goOn to
                    // false.
                    if (tmpResult.code != null) {
                        Element blocksElement = getElementByName(AudioEffectElement, "Blocks");
                        goOn = (blocksElement != null);
                        if (goOn) {
                            String blocks = blocksElement.getTextContent();
                            goOn = !TextUtils.isEmpty(blocks);
                            StringBuilder pipeMainDataBuilder = new StringBuilder();
                            if (goOn) {
                                boolean pipeMainDataOk = true;
                                // Blocks gives the count of Main0, Main1, and so on elements,
                                // whose trimmed texts are joined in index order before one Base64
                                // decode. For example, Blocks=2 reads Main0 then Main1.
                                int numBlocks = Integer.parseInt(blocks);
                                for (int i = 0; i < numBlocks; ++i) {
                                    String main = getElementTextByName(AudioEffectElement, "Main" + i);
                                    // A present but empty Main element yields "" rather than null,
                                    // so it is appended and does not fail the loop. Only a missing
                                    // element stops it.
                                    if (main != null) {
                                        pipeMainDataBuilder.append(main);
                                    } else {
                                        pipeMainDataOk = false;
                                        break;
                                    }
                                }
                                goOn = pipeMainDataOk;
                            }
                            if (goOn) {
                                String pipeMainDataStr = pipeMainDataBuilder.toString();
                                // A count of 0 or a negative count runs no iterations, leaving an
                                // empty string that is rejected here.
                                goOn = !TextUtils.isEmpty(pipeMainDataStr);
                                if (goOn) {
                                    try {
                                        byte[] pipeMainData = Base64.decode(pipeMainDataStr, Base64.DEFAULT);
                                        tmpResult.pipeMainData = pipeMainData;
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    }
                                    if (tmpResult.pipeMainData == null) {
                                        goOn = false;
                                    }
                                }
                            }
                        }
                    } else {
                        goOn = false;
                    }
                }
            }

            // tmpResult is published only when every required step kept goOn true. Otherwise the
            // method returns null.
            if (goOn) {
                result = tmpResult;
            }
        } catch (ParserConfigurationException | IOException | SAXException | NumberFormatException |
                SecurityException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Unlike the XML path, fileVersion is copied without requiring it to be non-zero, and pipe
     * data comes as one Base64 string rather than numbered blocks.
     */
    public static ViPERCreativeCoreConfig fromNetConfig(ViPERNetCreativeCoreConfig netConfig) {
        if (netConfig == null) return null;

        ViPERCreativeCoreConfig tmpResult = null;
        try {
            tmpResult = new ViPERCreativeCoreConfig();
            tmpResult.version = netConfig.fileVersion;
            String coreVersion = netConfig.coreVersion;
            if (!TextUtils.isEmpty(coreVersion)) {
                String[] coreVersionSegs = coreVersion.split("\\.");
                if (coreVersionSegs != null && coreVersionSegs.length == 3 && !TextUtils.isEmpty(coreVersionSegs[0]) && !TextUtils.isEmpty(coreVersionSegs[1]) && !TextUtils.isEmpty(coreVersionSegs[2])) {
                    try {
                        int coreVersion0 = Integer.parseInt(coreVersionSegs[0]);
                        int coreVersion1 = Integer.parseInt(coreVersionSegs[1]);
                        int coreVersion2 = Integer.parseInt(coreVersionSegs[2]);
                        tmpResult.coreVersion0 = coreVersion0;
                        tmpResult.coreVersion1 = coreVersion1;
                        tmpResult.coreVersion2 = coreVersion2;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The same rule as the XML path applies: an all-zero core version means no usable
            // config.
            if (tmpResult.coreVersion0 == 0 && tmpResult.coreVersion1 == 0 && tmpResult.coreVersion2 == 0) {
                return null;
            }
            Charset srcCharset = Charset.forName("UTF-16LE");
            Charset desCharset = Charset.forName("UTF-8");
            String name = netConfig.name;
            tmpResult.name = parseConfigStrParam(name, srcCharset, desCharset);
            String author = netConfig.author;
            tmpResult.author = parseConfigStrParam(author, srcCharset, desCharset);
            String description = netConfig.description;
            tmpResult.description = parseConfigStrParam(description, srcCharset, desCharset);
            String load = netConfig.load;
            if (!TextUtils.isEmpty(load)) {
                try {
                    byte[] loadBytes = Base64.decode(load, Base64.DEFAULT);
                    if (loadBytes != null && loadBytes.length == 8) {
                        tmpResult.load = ByteBuffer.wrap(loadBytes).order(ByteOrder.nativeOrder()).getDouble();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            String code = netConfig.code;
            if (!TextUtils.isEmpty(code)) {
                try {
                    tmpResult.code = Base64.decode(code, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // Code and pipeMainData are both mandatory. Failure in either sets tmpResult to null,
            // so callers get null rather than a half-filled object.
            if (tmpResult.code == null) {
                tmpResult = null;
            } else {
                String pipeMainDataStr = netConfig.pipeMainData;
                if (TextUtils.isEmpty(pipeMainDataStr)) {
                    tmpResult = null;
                } else {
                    try {
                        byte[] pipeMainData = Base64.decode(pipeMainDataStr, Base64.DEFAULT);
                        tmpResult.pipeMainData = pipeMainData;
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    if (tmpResult.pipeMainData == null) {
                        tmpResult = null;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return tmpResult;
    }

    /**
     * Searches only direct children, not deeper descendants. The match is case-insensitive and
     * takes the first element child whose name matches. Text, comment and other non-element nodes
     * are skipped. A null parent gives null.
     */
    public static Element getElementByName(Element element, String name) {
        Element result = null;
        if (element != null) {
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    if (name.equalsIgnoreCase(child.getNodeName())) {
                        result = (Element) child;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns null when no such child exists, otherwise its full text content with surrounding
     * whitespace trimmed. An element with no text therefore gives "".
     */
    public static String getElementTextByName(Element parentElement, String tagName) {
        String result = null;
        Element element = getElementByName(parentElement, tagName);
        if (element != null) {
            result = element.getTextContent();
            if (result != null) {
                result = result.trim();
            }
        }
        return result;
    }

    /**
     * The text is Base64 of UTF-16LE bytes, converted to UTF-8. For example, decoded bytes 0x41
     * 0x00 form "A", which becomes the single byte 0x41. Empty input or invalid Base64 gives null.
     */
    public static byte[] parseConfigStrParam(String src, Charset srcCharset, Charset desCharset) {
        byte[] result = null;
        if (!TextUtils.isEmpty(src)) {
            try {
                byte[] srcBytes = Base64.decode(src, Base64.DEFAULT);
                if (srcBytes != null) {
                    result = new String(srcBytes, srcCharset).getBytes(desCharset);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * The layout is three core version ints, then the code length and code bytes, then the pipe
     * length and pipe bytes, all in native order. version, name, author, description and load are
     * not included.
     */
    public byte[] toEffectParamBytes() {
        byte[] result = new byte[0];
        // An empty array, not null, signals an unusable config.
        if (coreVersion0 == 0 && coreVersion1 == 0 && coreVersion2 == 0) return result;
        if (code == null) return result;
        if (pipeMainData == null) return result;
        // The five 4-byte ints add 20 bytes. For example, 10 code bytes and 6 pipe bytes give 20 +
        // 10 + 6 = 36 bytes.
        result = ByteBuffer.allocate(4 * 5 + code.length + pipeMainData.length)
                .order(ByteOrder.nativeOrder())
                .putInt(coreVersion0)
                .putInt(coreVersion1)
                .putInt(coreVersion2)
                .putInt(code.length)
                .put(code)
                .putInt(pipeMainData.length)
                .put(pipeMainData)
                .array();
        return result;
    }
}
