/* Stand-in for the game server. */
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.PlayerConnection;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	private final String name;
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name) {
		this.name = name;
		handle.playerConnection = new PlayerConnection(name);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		// Prints the message instead of sending it to a client.
		System.out.println(name + ": " + message);
	}
}
