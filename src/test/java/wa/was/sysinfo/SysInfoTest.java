/*
 * Each test starts a fresh stub server with standard output captured, dispatches lines as named
 * senders, ticks, and matches the printed text.
 */
package wa.was.sysinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.junit.Before;
import org.junit.Test;

public class SysInfoTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private CraftServer server;

	@Before
	public void start() throws Exception {
		// The stub's players, console and packets all print to standard output, so this collects
		// every message.
		java.lang.System.setOut(new PrintStream(out, true, "UTF-8"));
		server = CraftServer.start();
	}

	private String run(String line, int ticks) throws Exception {
		out.reset();
		server.dispatch(line);
		for (int i = 0; i < ticks; i++) {
			server.tick();
		}
		// Lines are joined with \n so the expected strings hold on any platform.
		return out.toString("UTF-8").replace(java.lang.System.lineSeparator(), "\n");
	}

	@Test
	public void tpsMonitorShowsTheTpsInThePlayersActionBarUntilUsedAgain() throws Exception {
		String bar = run("Steve tpsmonitor", 1);
		// One tick is enough, as the monitor was scheduled with no delay.
		assertTrue(bar, bar.matches("Steve <- GAME_INFO \\{\"text\": \"\u00A76TPS: \u00A7f\\d+\\.\\d\"}\n"));
		// Once removed from the monitor, the player gets nothing more over 40 ticks.
		assertEquals("", run("Steve tpsmonitor", 40));
		assertEquals("CONSOLE: Only players have an action bar.\n", run("console tpsmonitor", 0));
	}

	@Test
	public void tpsCountsTheTicksBetweenTwoUses() throws Exception {
		run("Alex tps", 5);
		String report = run("Alex tps", 0);
		assertTrue(report, report.contains("Alex: ticks: 4\n"));
		assertTrue(report, report.contains("Alex: ticksToMillis: 200\n"));
		assertTrue(report, report.contains("Alex: taskHost: Alex\n"));
	}
}
