/*
 * Forwards each request to the NetDataSource given at construction and returns its Result
 * unchanged.
 */
package com.mitano.cx.netlibrary.model;

public class Requestprocess  {
	private static Requestprocess instance;
	private NetDataSource source;

	public Requestprocess(NetDataSource source) {
		this.source = source;
	}

	public Result request(String clientMsg,String url) {
		return source.post(clientMsg,url);
	}
}
