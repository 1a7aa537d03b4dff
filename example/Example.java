import com.solrazo.sms.client.core.DefaultSolrazoClient;
import com.solrazo.sms.client.request.BalanceRequest;
import com.solrazo.sms.client.request.MoRequest;
import com.solrazo.sms.client.request.ReportRequest;
import com.solrazo.sms.client.request.SendMessageRequest;
import com.solrazo.sms.client.response.Mo;
import com.solrazo.sms.client.response.Report;
import com.solrazo.sms.client.response.SendMessageResponse;

import java.util.Arrays;

/**
 * Sends a text to the mobiles given, then prints the balance, the delivery reports and the replies
 * waiting. Usage: Example MOBILE[,MOBILE...] TEXT, with solrazo.properties on the classpath.
 */
public class Example {

	public static void main(String[] args) {
		DefaultSolrazoClient client = new DefaultSolrazoClient();
		SendMessageRequest send = new SendMessageRequest();
		send.setMobiles(Arrays.asList(args[0].split(",")));
		send.setContent(args[1]);
		SendMessageResponse sent = client.execute(send);
		System.out.println("send: code " + sent.getCode() + ", batchno " + sent.getBatchno());
		System.out.println("balance: " + client.execute(new BalanceRequest()).getBalance());
		for (Report report : client.execute(new ReportRequest()).getReports()) {
			System.out.println("report: " + report.getBatchno() + " " + report.getMobile() + " " + report.getStatus() + " " + report.getTime());
		}
		for (Mo mo : client.execute(new MoRequest()).getMos()) {
			System.out.println("reply: " + mo.getMobile() + " " + mo.getContent() + " " + mo.getExpandno() + " " + mo.getTime());
		}
	}
}
