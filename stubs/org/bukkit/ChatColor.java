/* Stand-in for the game server. */
package org.bukkit;

public final class ChatColor {

	/**
	 * Turns the alternate character before a colour or format code into the section sign.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i < text.length - 1; i++) {
			char code = Character.toLowerCase(text[i + 1]);
			if (text[i] == altColorChar && "0123456789abcdefklmnor".indexOf(code) > -1) {
				text[i] = '\u00A7';
				text[i + 1] = code;
			}
		}
		return new String(text);
	}
}
