package com.solrazo.sms.client.response;

import java.util.List;

public class MoResponse extends SolrazoResponse {

	private List<Mo> mos;

	public List<Mo> getMos() {
		return mos;
	}

	public void setMos(List<Mo> mos) {
		this.mos = mos;
	}

}
