/*
 * Models a server configuration that Gson fills from JSON: a server id, a duration, a version,
 * address groups under the key "list" and a list of domains with aliases. Each AckAddresses group
 * names a domain and a filter id, a primary list of Address entries and backup lists of further
 * Address entries. Each Address gives a host with separate HTTPS, UDP and HTTP ports. The types
 * only hold and print data; nothing here chooses between primary and backup addresses.
 */
package com.zaltatro.ultimatetv.ack;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class AckServerConfig {
    /**
     * Read from "serverid"; an absent key leaves it 0, as with duration and version.
     */
    @SerializedName("serverid")
    public int serverId;
    public int duration;
    public int version;
    /**
     * The JSON key is "list", not "addresses".
     */
    @SerializedName("list")
    public List<AckAddresses> addresses;

    /**
     * No annotation, so Gson matches the key "domains" exactly.
     */
    public List<AckDomains> domains;

    public List<AckAddresses> getAddresses() {
        return addresses;
    }

    public List<AckDomains> getDomains() {
        return domains;
    }

    public int getDuration() {
        return duration;
    }

    public int getServerId() {
        return serverId;
    }

    public int getVersion() {
        return version;
    }

    public void setAddresses(List<AckAddresses> addresses) {
        this.addresses = addresses;
    }

    public void setDomains(List<AckDomains> domains) {
        this.domains = domains;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints serverId inside quotes even though it is an int.
        return "AckGateWays{" +
                "serverId='" + serverId + '\'' +
                ", duration=" + duration +
                ", version=" + version +
                ", addresses=" + addresses +
                ", domains=" + domains +
                '}';
    }

    /**
     * One domain and its alias as sent by the server.
     */
    @Keep
    public static class AckDomains {
        public String url;
        /**
         * Read from "url_alias"; url uses its own name as key.
         */
        @SerializedName("url_alias")
        public String urlAlias;

        public String getUrl() {
            return url;
        }

        public String getUrlAlias() {
            return urlAlias;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlAlias(String urlAlias) {
            this.urlAlias = urlAlias;
        }

        @Override
        public String toString() {
            return "AckDomains{" +
                    "url='" + url + '\'' +
                    ", urlAlias='" + urlAlias + '\'' +
                    '}';
        }
    }

    /**
     * One address group; the backup lists sit alongside the primary list rather than inside it.
     */
    @Keep
    public static class AckAddresses {
        public String domain;
        /**
         * Read from "filterid" and held as a String.
         */
        @SerializedName("filterid")
        public String filterId;
        /**
         * Primary addresses for domain; null when the key is missing.
         */
        public List<Address> address;
        /**
         * Each inner list is one backup group, so backupAddress.get(0).get(0) is the first host of
         * the first backup group.
         */
        @SerializedName("backup_address")
        public List<List<Address>> backupAddress;

        public List<Address> getAddress() {
            return address;
        }

        public List<List<Address>> getBackupAddress() {
            return backupAddress;
        }

        public String getDomain() {
            return domain;
        }

        public String getFilterId() {
            return filterId;
        }

        public void setAddress(List<Address> address) {
            this.address = address;
        }

        public void setBackupAddress(List<List<Address>> backupAddress) {
            this.backupAddress = backupAddress;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setFilterId(String filterId) {
            this.filterId = filterId;
        }

        @Override
        public String toString() {
            return "AckAddresses{" +
                    "domain='" + domain + '\'' +
                    ", filterId='" + filterId + '\'' +
                    ", address=" + address +
                    ", backupAddress=" + backupAddress +
                    '}';
        }

        @Keep
        public static class Address {
            public String host;
            /**
             * Each port is its own JSON key; a missing key leaves that port 0, so an absent port
             * cannot be told from 0 by value alone.
             */
            @SerializedName("https_port")
            public int httpsPort;
            @SerializedName("udp_port")
            public int udpPort;
            @SerializedName("http_port")
            public int httpPort;

            public String getHost() {
                return host;
            }

            public int getHttpPort() {
                return httpPort;
            }

            public int getHttpsPort() {
                return httpsPort;
            }

            public int getUdpPort() {
                return udpPort;
            }

            public void setHost(String host) {
                this.host = host;
            }

            public void setHttpPort(int httpPort) {
                this.httpPort = httpPort;
            }

            public void setHttpsPort(int httpsPort) {
                this.httpsPort = httpsPort;
            }

            public void setUdpPort(int udpPort) {
                this.udpPort = udpPort;
            }

            @Override
            public String toString() {
                // Lists udpPort before httpsPort and httpPort, and quotes each port.
                return "Address{" +
                        "host='" + host + '\'' +
                        ", udpPort='" + udpPort + '\'' +
                        ", httpsPort='" + httpsPort + '\'' +
                        ", httpPort='" + httpPort + '\'' +
                        '}';
            }
        }
    }
}
