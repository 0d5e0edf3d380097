/* Stand-in for the game server. */
package net.minecraft.server.v1_12_R1;

public interface IChatBaseComponent {

	class ChatSerializer {

		/**
		 * Keeps the JSON unparsed, unlike the game, which parses it.
		 */
		public static IChatBaseComponent a(final String json) {
			return new IChatBaseComponent() {
				@Override
				public String toString() {
					return json;
				}
			};
		}
	}
}
