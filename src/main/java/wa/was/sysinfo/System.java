package wa.was.sysinfo;

import org.bukkit.scheduler.BukkitRunnable;

public class System extends BukkitRunnable {

	private long windowStart = java.lang.System.nanoTime();
	private int ticks;
	// 20 until the first second is measured.
	private double tps = 20;

	/**
	 * Runs every tick; once a second of wall clock has passed, the ticks counted in it give the TPS.
	 */
	@Override
	public void run() {
		ticks++;
		long elapsed = java.lang.System.nanoTime() - windowStart;
		if (elapsed >= 1000000000L) {
			// A server shows at most 20, however fast the ticks came.
			tps = Math.min(20, ticks * 1e9 / elapsed);
			windowStart += elapsed;
			ticks = 0;
		}
	}

	/**
	 * The last measured ticks per second, to one decimal.
	 * 
	 * @return String
	 */
	public String getTPS() {
		return String.valueOf(Math.round(tps * 10) / 10.0);
	}
}
