/*
 * Holds the settings for one proxy connection as a mutable bean, with public fields that are also
 * reachable through plain getters and setters and no checks on any value.
 */
package com.zaltatro.common.filemanager.downloadengine.entity;

public class CustomProxy
{
  public String customURL;
  /**
   * Headers are kept as one unparsed string.
   */
  public String headers;
  public String host;
  public String password;
  /**
   * Stays 0 until setPort is called, and no range check is applied.
   */
  public int port;
  public int type;
  public String username;

  public String getPassword()
  {
    return this.password;
  }

  public void setPort(int port)
  {
    this.port = port;
  }

  public void setCustomURL(String customURL)
  {
    this.customURL = customURL;
  }

  public int getType()
  {
    return this.type;
  }

  public void setType(int type)
  {
    this.type = type;
  }

  public void setHeaders(String headers)
  {
    this.headers = headers;
  }

  public String getUsername()
  {
    return this.username;
  }

  public String getCustomURL()
  {
    return this.customURL;
  }

  public String getHeaders()
  {
    return this.headers;
  }

  public String getHost()
  {
    return this.host;
  }

  public int getPort()
  {
    return this.port;
  }

  public void setHost(String host)
  {
    this.host = host;
  }

  public void setPassword(String password)
  {
    this.password = password;
  }

  public void setUsername(String username)
  {
    this.username = username;
  }
}
