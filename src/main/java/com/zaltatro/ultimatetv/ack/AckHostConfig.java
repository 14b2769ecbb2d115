/*
 * Holds a host configuration that Gson fills from JSON, with annotated fields taking their JSON
 * keys: a host key, a version, a list of URL hosts and a list of header name/value pairs. Each
 * UrlHost carries a protocol string and a numeric protocolType that parseProtocol derives through
 * UrlBuilder. Call AckHostConfig.parseProtocol after loading so that each host's type is filled
 * before it is read.
 */
package com.zaltatro.ultimatetv.ack;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import app.ack.UrlBuilder;

@Keep
public class AckHostConfig {
    @SerializedName("host_key")
    public String hostKey;
    public int version;
    @SerializedName("url_hosts")
    public List<UrlHost> urlHosts;
    @SerializedName("header-param")
    public List<HeaderParam> headerParam;

        /**
         * Sets only the two lists; hostKey stays null and version stays 0 until their setters run.
         */
        public AckHostConfig(List<UrlHost> urlHosts, List<HeaderParam> headerParam) {
        this.urlHosts = urlHosts;
        this.headerParam = headerParam;
    }



    public List<HeaderParam> getHeaderParam() {
        return headerParam;
    }

    public String getHostKey() {
        return hostKey;
    }

    public List<UrlHost> getUrlHosts() {
        return urlHosts;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Skips a null urlHosts list; otherwise recomputes protocolType for each host in list order,
     * overwriting any earlier value.
     */
    public void parseProtocol() {
        if (urlHosts != null) {
            for (UrlHost urlHost : urlHosts) {
                urlHost.parseProtocol();
            }
        }
    }

    public void setHeaderParam(List<HeaderParam> headerParam) {
        this.headerParam = headerParam;
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    public void setUrlHosts(List<UrlHost> urlHosts) {
        this.urlHosts = urlHosts;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "AckUrlHosts{" +
                "hostKey='" + hostKey + '\'' +
                ", version=" + version +
                ", urlHosts=" + urlHosts +
                ", headerParam=" + headerParam +
                '}';
    }

    @Keep
    public static class UrlHost {
        /**
         * Gson reads this from the JSON key "protol"; the annotation, not the field name, must
         * match the server's key.
         */
        @SerializedName("protol")
        public String protocol;
        @SerializedName("url_host")
        public String urlHost;
        /**
         * Derived rather than read from an annotated key; it holds 0 until the constructor,
         * setProtocolType or parseProtocol sets it.
         */
        public int protocolType = 0;

        public UrlHost(String urlHost, String protocol, int protocolType) {
            this.urlHost = urlHost;
            this.protocol = protocol;
            this.protocolType = protocolType;
        }

        public String getProtocol() {
            return protocol;
        }

        public int getProtocolType() {
            return protocolType;
        }

        public String getUrlHost() {
            return urlHost;
        }

        public void parseProtocol() {
            // Replaces protocolType with whatever UrlBuilder returns for the current protocol, so
            // call it again after setProtocol.
            this.protocolType = UrlBuilder.getProtocolType(this.protocol);
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public void setProtocolType(int protocolType) {
            this.protocolType = protocolType;
        }

        public void setUrlHost(String urlHost) {
            this.urlHost = urlHost;
        }

        @Override
        public String toString() {
            // protocolType is left out of this text.
            return "UrlHost{" +
                    "protocol='" + protocol + '\'' +
                    ", urlHost='" + urlHost + '\'' +
                    '}';
        }
    }

    @Keep
    public static class HeaderParam {
        /**
         * Both use the plain JSON keys "name" and "value"; absent keys leave them null.
         */
        public String name;
        public String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "HeaderParam{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}
