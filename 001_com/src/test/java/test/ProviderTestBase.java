package test;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;
import com.melritra.service.core.publicService.impl.PublicServiceImpl;
import com.melritra.service.dailyOffice.messageCenter.model.SmoaMessageAlertCenter;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Starts the provider's own spring-bean.xml (database, services, timers, Dubbo export on the test
 * port that surefire sets) and calls its services as a Dubbo caller would. Rows made with
 * fixture() are deleted after each test.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-bean.xml")
public abstract class ProviderTestBase {

	/** the WeChat user that the stand-in started by startWeixinStub knows */
	protected static final String KNOWN_WX_USER = "wx-test-known";

	/**
	 * Holds one process per stub name, shared by every test class in this JVM. Only startStub
	 * touches it, under the class lock.
	 */
	private static final Map<String, Process> stubs = new HashMap<String, Process>();

	@Autowired
	protected PublicServiceImpl publicServiceImpl;

	/**
	 * JUnit makes a new instance for each test method, so these lists hold only the current test's
	 * rows.
	 */
	private final List<Object> fixtures = new ArrayList<Object>();
	private final List<String> messaged = new ArrayList<String>();

	protected static <T> T refer(Class<T> face) {
		ReferenceConfig<T> reference = new ReferenceConfig<T>();
		reference.setApplication(new ApplicationConfig("smoa-test-caller"));
		reference.setInterface(face);
		reference.setUrl("dubbo://127.0.0.1:" + System.getProperty("dubbo.port") + "/" + face.getName());
		// Each call may take up to 30 seconds before Dubbo gives up on it.
		reference.setTimeout(30000);
		// connect on the first call, once the test context has exported the services
		reference.setCheck(false);
		reference.setParameters(Collections.singletonMap("lazy", "true"));
		return reference.get();
	}

	/**
	 * The nanoTime suffix keeps names from one test or run from matching rows left by another,
	 * e.g. "pub-" becomes "pub-83920174455120".
	 */
	protected static String unique(String prefix) {
		return prefix + System.nanoTime();
	}

	/**
	 * Saves a row for this test; it is deleted after the test.
	 */
	protected <T> T fixture(T entity) {
		// The entity must be Serializable, or the cast fails before anything is saved or tracked.
		publicServiceImpl.save((java.io.Serializable) entity);
		return cleanup(entity);
	}

	/**
	 * A row that the test's job made; it is deleted after the test.
	 */
	protected <T> T cleanup(T entity) {
		fixtures.add(entity);
		return entity;
	}

	/**
	 * A staff member for this test; the messages left for them are deleted after the test too.
	 */
	protected SmoaStaffBaseinfo staffFixture(Integer departmentId, Integer positionId) {
		SmoaStaffBaseinfo staff = new SmoaStaffBaseinfo();
		staff.setUniqueId(unique("staff-"));
		staff.setName("name-" + staff.getUniqueId());
		staff.setDepartmentId(departmentId);
		staff.setPositionId(positionId);
		// This is recorded before the save, so teardown looks for this staff member's messages
		// even if the save throws.
		messaged.add(staff.getUniqueId());
		return fixture(staff);
	}

	/**
	 * A staff member with a status row, so that system messages reach them too.
	 */
	protected SmoaStaffBaseinfo staffWithStatus(Integer departmentId, Integer positionId) {
		SmoaStaffBaseinfo staff = staffFixture(departmentId, positionId);
		SmoaStaffStatus status = new SmoaStaffStatus();
		status.setStaffUniqueId(staff.getUniqueId());
		status.setAlertCount(0);
		fixture(status);
		return staff;
	}

	/**
	 * The message-centre rows left for a staff member, oldest first.
	 */
	protected List<SmoaMessageAlertCenter> messagesTo(String staffUniqueId) {
		return publicServiceImpl.listByModel(SmoaMessageAlertCenter.class, by("staffUniqueId", staffUniqueId), "id");
	}

	/**
	 * A condition map of one property, for PublicService's listByModel and singleByModel.
	 */
	protected static HashMap<String, Object> by(String key, Object value) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put(key, value);
		return map;
	}

	@After
	public void deleteFixtures() {
		// Messages are not tracked as fixtures. They are found by staff id at teardown, so
		// messages that the job under test wrote are removed too.
		for (String staffUniqueId : messaged) {
			for (SmoaMessageAlertCenter message : messagesTo(staffUniqueId)) {
				publicServiceImpl.delete(message);
			}
		}
		messaged.clear();
		// Reversed so that rows made later, such as a status row, are deleted before the rows they
		// were made for.
		Collections.reverse(fixtures);
		for (Object entity : fixtures) {
			// Each delete stands alone, so one row that is already gone does not stop the rest.
			try {
				publicServiceImpl.delete((java.io.Serializable) entity);
			} catch (RuntimeException goneAlready) {
				// the test's job deleted it
			}
		}
		fixtures.clear();
	}

	/**
	 * Starts stubs/WeixinApiStub.java on the port of wxapi.url, knowing KNOWN_WX_USER, once per run.
	 */
	protected static void startWeixinStub() throws Exception {
		startStub("WeixinApiStub", System.getProperty("wxapi.url"), KNOWN_WX_USER);
	}

	/**
	 * Starts stubs/MailServiceStub.java on the port of mailapi.url, once per run.
	 */
	protected static void startMailStub() throws Exception {
		startStub("MailServiceStub", System.getProperty("mailapi.url").replaceAll("/Service.*", ""));
	}

	private static synchronized void startStub(String name, String url, String... args) throws Exception {
		// A second call with the same name starts nothing, even if the arguments differ.
		if (stubs.containsKey(name)) {
			return;
		}
		String port = url.replaceAll(".*:", "");
		// Runs the stub's source file directly, which needs a java launcher that accepts .java
		// files.
		List<String> command = new ArrayList<String>(Arrays.asList("java", "stubs/" + name + ".java", port));
		command.addAll(Arrays.asList(args));
		// The stub runs from the parent directory, where stubs/ lies, but the log path is resolved
		// against this JVM's working directory.
		Process stub = new ProcessBuilder(command).directory(new File("..")).redirectErrorStream(true)
				.redirectOutput(new File("target/" + name + ".log")).start();
		stubs.put(name, stub);
		// Stubs live until the test JVM exits and are shared by later test classes.
		Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
		// Waits up to 100 × 200 ms, about 20 seconds, for the port to accept a connection.
		for (int i = 0; i < 100; i++) {
			try (Socket socket = new Socket("127.0.0.1", Integer.parseInt(port))) {
				return;
			} catch (IOException notYet) {
				Thread.sleep(200);
			}
		}
		throw new IllegalStateException(name + " did not start");
	}
}
