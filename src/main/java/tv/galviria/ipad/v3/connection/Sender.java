package tv.galviria.ipad.v3.connection;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends the feedback forms as mail over SMTP, logged in as the given user. The host and port come
 * from the system properties mail.smtp.host and mail.smtp.port, else the user's mail domain and
 * port 25.
 */
public class Sender {

	private final String user;
	private final String password;

	public Sender(String user, String password) {
		this.user = user;
		this.password = password;
	}

	/**
	 * Sends one mail from sender to the comma-separated recipients. Returns true once the server
	 * has taken it; a refused or malformed mail throws.
	 */
	public boolean sendMail(String subject, String body, String sender,
			String recipients) throws Exception {
		Properties props = new Properties();
		props.put("mail.smtp.host", System.getProperty("mail.smtp.host",
				user.substring(user.indexOf('@') + 1)));
		props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "25"));
		props.put("mail.smtp.auth", "true");
		Session session = Session.getInstance(props, new javax.mail.Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(user, password);
			}
		});
		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(sender, true));
		message.setRecipients(Message.RecipientType.TO,
				InternetAddress.parse(recipients, true));
		message.setSubject(subject);
		message.setText(body);
		Transport.send(message);
		return true;
	}
}
