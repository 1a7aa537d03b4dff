package com.solrazo.sms.client.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solrazo.sms.client.common.Config;
import com.solrazo.sms.client.request.BalanceRequest;
import com.solrazo.sms.client.request.MoRequest;
import com.solrazo.sms.client.request.ReportRequest;
import com.solrazo.sms.client.request.SendMessageRequest;
import com.solrazo.sms.client.response.BalanceResponse;
import com.solrazo.sms.client.response.Mo;
import com.solrazo.sms.client.response.Report;
import com.solrazo.sms.client.response.SendMessageResponse;
import com.solrazo.sms.client.util.WebUtils;
import gateway.GatewayStub;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DefaultSolrazoClientTest {

	private static GatewayStub gateway;

	private static DefaultSolrazoClient client;

	@BeforeClass
	public static void startGateway() throws IOException {
		gateway = new GatewayStub(0, "acc", "pw", 100);
		client = new DefaultSolrazoClient(config("http://localhost:" + gateway.getPort(), "pw"));
	}

	@AfterClass
	public static void stopGateway() {
		gateway.stop();
	}

	private static Config config(String url, String password) {
		Config config = new Config();
		config.setSendUrl(url + "/send");
		config.setBalanceUrl(url + "/balance");
		config.setReportUrl(url + "/report");
		config.setMoUrl(url + "/mo");
		config.setAccount("acc");
		config.setPassword(password);
		return config;
	}

	private static SendMessageResponse send(String content) {
		SendMessageRequest request = new SendMessageRequest();
		request.setMobiles(Arrays.asList("13800000001", "13800000002"));
		request.setContent(content);
		request.setExpandno("01");
		return client.execute(request);
	}

	private static int balance() {
		return client.execute(new BalanceRequest()).getBalance();
	}

	@Test
	public void sendGetsBatchno() {
		SendMessageResponse response = send("Hello");
		assertTrue(response.isSuccess());
		assertNotNull(response.getBatchno());
	}

	@Test
	public void balanceDropsByMobilesSent() {
		int before = balance();
		send("Hello");
		assertEquals(before - 2, balance());
	}

	@Test
	public void reportsComeOncePerMobile() {
		client.execute(new ReportRequest());
		String batchno = send("Hello").getBatchno();
		List<Report> reports = client.execute(new ReportRequest()).getReports();
		assertEquals(2, reports.size());
		assertEquals("13800000001", reports.get(0).getMobile());
		assertEquals("13800000002", reports.get(1).getMobile());
		for (Report report : reports) {
			assertEquals(batchno, report.getBatchno());
		}
		assertTrue(client.execute(new ReportRequest()).getReports().isEmpty());
	}

	@Test
	public void replyComesBackAsMo() throws IOException {
		client.execute(new MoRequest());
		Map<String, String> reply = new HashMap<String, String>();
		reply.put("mobile", "13800000001");
		reply.put("content", "Yes, thanks");
		reply.put("expandno", "01");
		WebUtils.doPost("http://localhost:" + gateway.getPort() + "/reply", reply, "utf-8", 1000, 1000, new HashMap<String, String>());
		List<Mo> mos = client.execute(new MoRequest()).getMos();
		assertEquals(1, mos.size());
		assertEquals("13800000001", mos.get(0).getMobile());
		assertEquals("Yes, thanks", mos.get(0).getContent());
		assertEquals("01", mos.get(0).getExpandno());
	}

	@Test
	public void givenAccountAndPasswordReplaceTheBundles() {
		Config config = new DefaultSolrazoClient("acc", "pw").getConfig();
		assertEquals("acc", config.getAccount());
		assertEquals("pw", config.getPassword());
		assertEquals("http://localhost:8089/send", config.getSendUrl());
		assertEquals("http://localhost:8089/balance", config.getBalanceUrl());
		assertEquals("http://localhost:8089/report", config.getReportUrl());
		assertEquals("http://localhost:8089/mo", config.getMoUrl());
	}

	@Test
	public void nullContentIsRefusedBeforeSending() {
		int before = balance();
		try {
			send(null);
			fail("no ApiException");
		} catch (ApiException e) {
			assertTrue(e.getMessage().contains("content"));
		}
		assertEquals(before, balance());
	}

	@Test
	public void wrongPasswordIsRefused() {
		String url = "http://localhost:" + gateway.getPort();
		BalanceResponse response = new DefaultSolrazoClient(config(url, "wrong")).execute(new BalanceRequest());
		assertFalse(response.isSuccess());
		assertEquals(401, response.getCode());
	}

	@Test
	public void unreachableUrlThrowsApiException() {
		try {
			new DefaultSolrazoClient(config("http://localhost:1", "pw")).execute(new BalanceRequest());
			fail("no ApiException");
		} catch (ApiException e) {
			assertTrue(e.getMessage().contains("ConnectException"));
		}
	}
}
