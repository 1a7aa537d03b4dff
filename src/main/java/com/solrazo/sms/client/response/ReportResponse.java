package com.solrazo.sms.client.response;

import java.util.List;

public class ReportResponse extends SolrazoResponse {

	private List<Report> reports;

	public List<Report> getReports() {
		return reports;
	}

	public void setReports(List<Report> reports) {
		this.reports = reports;
	}

}
