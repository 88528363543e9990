/*
 * Starts a Spring context from spring-bean.xml, then hands the arguments to the Dubbo container
 * launcher; any exception is printed, not rethrown.
 */
import com.alibaba.dubbo.container.Main;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class MainMethod {

	public static void main(String[] args) {
		try {
			ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("spring-bean.xml");
			context.start();

			Main.main(args);
			System.out.println("dubbo start!!!");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
