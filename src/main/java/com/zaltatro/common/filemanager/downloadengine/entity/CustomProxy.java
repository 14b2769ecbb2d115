/*
 * Mutable holder for one proxy's settings: host, port, username, password, an int type code, a
 * custom URL and a headers string. Every field is public and also has a plain getter and setter,
 * and no value is checked or converted on the way in or out.
 */
package com.zaltatro.common.filemanager.downloadengine.entity;

public class CustomProxy
{
  public String customURL;
  public String headers;
  public String host;
  public String password;
  /**
   * Unset port and type stay at 0 and unset strings stay null, so callers have to treat those
   * values as "not configured".
   */
  public int port;
  public int type;
  public String username;

  public String getPassword()
  {
    return this.password;
  }

  public void setPort(int paramInt)
  {
    this.port = paramInt;
  }

  public void setCustomURL(String paramString)
  {
    this.customURL = paramString;
  }

  public int getType()
  {
    return this.type;
  }

  public void setType(int paramInt)
  {
    this.type = paramInt;
  }

  public void setHeaders(String paramString)
  {
    this.headers = paramString;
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

  public void setHost(String paramString)
  {
    this.host = paramString;
  }

  public void setPassword(String paramString)
  {
    this.password = paramString;
  }

  public void setUsername(String paramString)
  {
    this.username = paramString;
  }
}
