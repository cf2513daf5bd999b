/*
 * Enables the plugin in a one-slot stub server with a config.yml written for each test, then
 * checks console replies. A ping reply is MOTD then online/max; a join reply is the login result
 * then online/max.
 */
package MOTD;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class ServerNamePlusTest {
	private final Path config = Path.of("target/test-plugins/ServerNamePlus/config.yml");
	private Bukkit server;

	// Loads the plugin with this config.yml in a one-slot server and runs the lines.
	private String run(String yaml, String... lines) throws Exception {
		Files.createDirectories(config.getParent());
		Files.writeString(config, yaml);
		// A fresh server loads and enables the plugin, so each run reads the config just written.
		server = new Bukkit(new File("target/test-plugins"), 1);
		String messages = "";
		for (String line : lines) {
			messages += server.run(line);
		}
		return messages;
	}

	@Test
	public void enableWritesDefaultsAndKeepsValues() throws Exception {
		run("online: {min: 7}");
		// Expected file is the bundled defaults with only min set to 7, so enabling fills missing
		// keys but keeps the user's value.
		Map<String, Map<String, Object>> expected = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		expected.get("online").put("min", 7);
		assertEquals(expected, new Yaml().load(Files.readString(config)));
	}

	@Test
	public void commandShowsHelpHintUsageAndReloads() throws Exception {
		assertTrue(run("{}", "ns").contains("/ns reload"));
		assertEquals("§cThat command is not found, try to write §a/ns\n", server.run("ns whatever"));
		// The executor returns false, so the stub prints usage with <command> replaced by this
		// label.
		assertEquals("/servernameplus:ns [reload]\n", server.run("servernameplus:ns"));
		Files.writeString(config, "setting: {servername: Edited}");
		assertTrue(server.run("ns reload").endsWith("reload!\n"));
		assertEquals("§8Edited 0/1\n", server.run("ping"));
	}

	@Test
	public void pingShowsNameAtShiftedTimeOrMotdTimeBeforeSetTime() throws Exception {
		Calendar now = Calendar.getInstance();
		now.add(Calendar.HOUR_OF_DAY, 5);
		String time = "time: {add: 5, motdtime: '&bSoon', time: ";
		// %1, %5, %6 and %2 give year, month, day and hour of the clock moved add: 5 hours ahead;
		// the set time in 2000 is past, so the name shows.
		assertEquals(String.format("§8§a%tY-%<tm-%<td %<tHh 0/1\n", now),
				run("setting: {servername: '&a%1-%5-%6 %2h'}\n" + time + "true, set: '0:0 1.1.2000'}", "ping"));
		assertEquals("§8§bSoon 0/1\n", run(time + "true, set: '0:0 1.1.9999'}", "ping"));
	}

	@Test
	public void onlineShowsMinimumAndLetsPlayersIntoFullServer() throws Exception {
		// min 2 raises the shown max from 1 to 2 with nobody online, both joins pass the one slot,
		// then addonline gives 2 + 3 = 5.
		assertEquals("A Minecraft Server 0/2\nALLOWED 1/1\nALLOWED 2/1\nA Minecraft Server 2/5\n",
				run("setting: {motd: false}\nonline: {online: true, min: 2, add: 3, addonline: true}", "ping", "join", "join", "ping"));
		assertEquals("A Minecraft Server 0/1\nALLOWED 1/1\nKICK_FULL 1/1\nA Minecraft Server 1/1\n",
				run("setting: {motd: false}", "ping", "join", "join", "ping"));
	}
}
