package test;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;

import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Starts the provider's own spring-bean.xml (database, services, Dubbo export on the test port
 * that surefire sets) and calls its services as a Dubbo caller would.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring-bean.xml")
public abstract class ProviderTestBase {

	protected static <T> T refer(Class<T> face) {
		ReferenceConfig<T> reference = new ReferenceConfig<T>();
		reference.setApplication(new ApplicationConfig("smoa-test-caller"));
		reference.setInterface(face);
		reference.setUrl("dubbo://127.0.0.1:" + System.getProperty("dubbo.port") + "/" + face.getName());
		reference.setTimeout(30000);
		return reference.get();
	}

	protected static String unique(String prefix) {
		return prefix + System.nanoTime();
	}
}
