/*
 * Result wrapper with an int status and any attached object; status is 0 and obj is null until
 * set.
 */
package com.melritra.core.view;

import java.io.Serializable;

/**
 * 操作结果：状态码与附带对象
 */
public class ReJson implements Serializable {

	private static final long serialVersionUID = 1L;

	private int status;
	private Object obj;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}
}
