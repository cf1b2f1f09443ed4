/*
 * One device found on the network: a status code, a display name and an IP string. WifiListAdapter
 * shows the refresh icon only when status is 1.
 */
package com.b.a.a.a.appinfo;

public class WifiDevice {
	
	public int status;
	
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	
    public String name;
    public String ip;

	/**
	 * @return the ip
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * @param ip the ip to set
	 */
	public void setIp(String ip) {
		this.ip = ip;
	}

    

}
