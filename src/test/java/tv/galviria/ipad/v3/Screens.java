package tv.galviria.ipad.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;

import tv.galviria.ipad.v3.connection.LiveStreaming;

/**
 * Runs the app's screens as a user meets them: the feed server stand-in and the mail server are
 * started once for the run, a screen is opened from the Intent that the screen before sent, and
 * its loader thread is waited for before the main looper runs what it posted.
 */
public final class Screens {

	public static GreenMail mail;

	/** Connections opened on the main thread, where Android refuses them and a slow one freezes the screen. */
	public static int mainThreadConnections;

	/** What ended a thread uncaught, which ends the whole app on Android. */
	public static final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());

	public static synchronized void servers() throws Exception {
		if (mail == null) {
			feedServer(9000, "stubs/feedserver/web");
			mail = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
			mail.start();
			String password = System.getProperty("mail.smtp.password");
			mail.setUser("feedback@mail.example", "feedback@mail.example", password);
			mail.setUser("feedback.sender@mail.example", "feedback.sender@mail.example", password);
			ProxySelector system = ProxySelector.getDefault();
			ProxySelector.setDefault(new ProxySelector() {
				@Override
				public List<Proxy> select(URI uri) {
					if (Looper.getMainLooper().isCurrentThread()) {
						mainThreadConnections++;
					}
					return system.select(uri);
				}

				@Override
				public void connectFailed(URI uri, SocketAddress address, IOException e) {
					system.connectFailed(uri, address, e);
				}
			});
		}
		crashes.clear();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
			e.printStackTrace();
			crashes.add(e);
		});
	}

	/** Starts FeedServer.java as README names it, unless the port already answers; it logs to target/. */
	public static Process feedServer(int port, String webdir) throws Exception {
		if (answers(port)) {
			return null;
		}
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/feedserver/FeedServer.java", String.valueOf(port), webdir).redirectErrorStream(true)
				.redirectOutput(new File("target/feedserver-" + port + ".log")).start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		for (int i = 0; i < 300 && !answers(port); i++) {
			Thread.sleep(100);
		}
		return server;
	}

	static boolean answers(int port) {
		try (Socket socket = new Socket("127.0.0.1", port)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** Opens the screen that the Intent names and lets its loader finish. */
	public static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		Thread loader = (Thread) field(activity, "thread");
		if (loader != null) {
			loader.join(60000);
		}
		idle();
		return activity;
	}

	/** The Intent that the screen started last, waiting for a background thread to send it. */
	public static Intent started(Activity from) throws Exception {
		for (int i = 0; i < 100; i++) {
			idle();
			Intent intent = shadowOf(from).getNextStartedActivity();
			if (intent != null) {
				return intent;
			}
			Thread.sleep(100);
		}
		return null;
	}

	/** Taps the button and opens the screen it starts. */
	public static Activity tapOpen(Activity from, Button button) throws Exception {
		button.performClick();
		return open(started(from));
	}

	/** Taps each menu button and checks the screen that it starts; a live stream gets a path. */
	public static void menu(Activity screen, int[] ids, Class<?>... targets) {
		for (int i = 0; i < ids.length; i++) {
			screen.findViewById(ids[i]).performClick();
			Intent started = shadowOf(screen).getNextStartedActivity();
			assertEquals(targets[i].getName(), started.getComponent().getClassName());
			if (targets[i] == LiveStreaming.class) {
				assertNotNull(started.getStringExtra("path"));
			}
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static Object field(Object target, String name) throws Exception {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		return null;
	}

	/** Every text in the view tree, in order. */
	public static List<TextView> texts(View view) {
		List<TextView> found = new ArrayList<>();
		collect(view, found);
		return found;
	}

	private static void collect(View view, List<TextView> found) {
		if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
			found.add((TextView) view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}

	/** The first button with this text (trimmed), or null. */
	public static Button button(View root, String text) {
		for (TextView view : texts(root)) {
			if (view instanceof Button && view.getText().toString().trim().equals(text)) {
				return (Button) view;
			}
		}
		return null;
	}

	public static List<String> buttonsWithId(View root, int id) {
		List<String> names = new ArrayList<>();
		for (TextView view : texts(root)) {
			if (view instanceof Button && view.getId() == id) {
				names.add(view.getText().toString());
			}
		}
		return names;
	}

	/** The red label of the category strip. */
	public static String red(View root) {
		for (TextView view : texts(root)) {
			if (!(view instanceof Button) && view.getCurrentTextColor() == Color.RED) {
				return view.getText().toString();
			}
		}
		return null;
	}

	/** A plain-text picture of the screen: each text, buttons in brackets, red marked. */
	public static String show(Activity activity) {
		StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + " ==\n");
		for (TextView view : texts(activity.getWindow().getDecorView())) {
			String text = view.getText().toString().replace('\n', ' ');
			out.append(view instanceof Button ? "[" + text + "]" : text);
			out.append(view.getCurrentTextColor() == Color.RED ? "  (red)\n" : "\n");
		}
		return out.toString();
	}
}
