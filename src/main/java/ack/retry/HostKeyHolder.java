package ack.retry;

/**
 * A retry mode that belongs to one host key of the ACK host configuration.
 */
public interface HostKeyHolder {

    void setHostKey(String key);

    String getHostKey();
}
