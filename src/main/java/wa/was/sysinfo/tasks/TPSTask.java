/*
 * Measures elapsed ticks. run stores the wall-clock start on its first call and adds one to ticks
 * on each call. endTask gathers the counts, the current TPS and the times into a map, then cancels
 * the task.
 */
package wa.was.sysinfo.tasks;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.scheduler.BukkitRunnable;

import wa.was.sysinfo.SysInfo;

public class TPSTask extends BukkitRunnable {

	private wa.was.sysinfo.System system = SysInfo.getInstance().getSystem();

	/**
	 * -1 means "not yet run". The first run sets startTime and brings this to 0, so after n runs
	 * ticks equals n-1.
	 */
	public int ticks = -1;

	public long startTime;
	public long endTime;

	private String host;

	public TPSTask(String host) {
		this.host = host;
	}

	/**
	 * End the Task.
	 * 
	 * @return Map<String, Object>
	 */
	public Map<String, Object> endTask() {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("startTime", startTime);
		data.put("taskHost", this.host);
		data.put("currentTPS", this.system.getTPS());
		data.put("ticks", ticks);
		data.put("ticksToMillis", ticksToMillis());
		data.put("endTime", java.lang.System.currentTimeMillis());
		cancel();
		return data;
	}

	@Override
	public void run() {
		if (this.ticks == -1) {
			startTime = java.lang.System.currentTimeMillis();
		}
		this.ticks++;
	}

	/**
	 * Convert the tick count to milliseconds.
	 * 
	 * @return long
	 */
	public long ticksToMillis() {
		// Each tick counts as 50 ms, its length at 20 TPS. For example, ticks = 40 gives 2000.
		return ticks * 50;
	}
}
