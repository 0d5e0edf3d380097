/*
 * Twelve runs about 100 ms apart give roughly ten ticks in the first measured second, so about 10
 * TPS.
 */
package wa.was.sysinfo;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SystemTest {

	@Test
	public void slowTicksGiveATpsUnderTwenty() throws InterruptedException {
		System system = new System();
		for (int i = 0; i < 12; i++) {
			Thread.sleep(100);
			system.run();
		}
		assertTrue(system.getTPS(), Double.parseDouble(system.getTPS()) < 15);
	}
}
