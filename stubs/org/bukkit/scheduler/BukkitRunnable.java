/* Stand-in for the game server. */
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private long delay;
	private long period;
	private boolean cancelled;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.delay = delay;
		this.period = period;
		plugin.getServer().tasks.add(this);
	}

	public void cancel() {
		cancelled = true;
	}

	/**
	 * Called by the server every tick: runs the task when due, and is true once it is cancelled.
	 */
	public boolean tick() {
		if (!cancelled && delay-- <= 0) {
			delay = period - 1;
			run();
		}
		return cancelled;
	}
}
