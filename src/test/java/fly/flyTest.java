/*
 * Tests the Fly plug-in through the stub server by typing command lines of the form "sender
 * /command args" and comparing all text sent against the expected strings. start builds a new
 * server before every test, with Steve holding the five fly permissions and Alex none, so flight
 * and display names never carry over between tests. run clears the shared buffer, feeds its lines
 * in order and strips the chat prefix. Player messages arrive tagged "[name] " and console
 * messages bare.
 */
package fly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class flyTest {

	/**
	 * One buffer collects what every player and the console receive, in the order sent.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		// Each argument is split on "=" and ",", giving the name first and its permissions after,
		// so Alex gets an empty permission list.
		server = new Server(new PrintStream(out, true, "UTF-8"), "Steve=fly.fly,fly.other,fly.flytest,fly.flyprefix,fly.help", "Alex");
	}

	// the messages sent, without "§7[§6Fly§7] "
	private String run(String... lines) throws Exception {
		// Reset first so the result holds only the output of this call's lines.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		// The prefix is removed wherever it occurs, so expected strings carry only the message
		// bodies.
		return out.toString("UTF-8").replace("§7[§6Fly§7] ", "");
	}

	@Test
	public void startsRunsAndStops() throws Exception {
		// Server.main writes to System.out and reads System.in, so both are swapped here and
		// stdout is put back before asserting.
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// main reads until input ends, so this single line runs /fly once, then onDisable follows.
		System.setIn(new ByteArrayInputStream("Steve /fly\n".getBytes()));
		Server.main(new String[] {"Steve=fly.fly"});
		System.setOut(stdout);
		// This output bypasses run, so the chat prefix stays in the expected text.
		assertEquals("[Fly] gestartet\n[Steve] §7[§6Fly§7] §3Du kannst nun fliegen\n[Fly] gestoppt\n", out.toString("UTF-8"));
	}

	@Test
	public void flyTogglesOwnFlight() throws Exception {
		assertEquals("[Steve] §3Du kannst nun fliegen\n", run("Steve /fly"));
		assertTrue(server.getPlayer("Steve").getAllowFlight());
		// The console line has no "[name] " tag because the console sender prints the message
		// alone.
		assertEquals("[Steve] §3Du kannst nun nicht mehr fliegen\n[Alex] §cDu hast keine Rechte\n"
				+ "§cBitte benutze den Command als Spieler\n", run("Steve /fly", "Alex /fly", "console /fly"));
		assertEquals(false, server.getPlayer("Steve").getAllowFlight());
	}

	@Test
	public void flyTogglesOtherPlayersFlight() throws Exception {
		assertEquals("[Alex] §3Du kannst nun fliegen\n[Steve] §3Der Spieler §cAlex §3kann nun fliegen\n", run("Steve /fly Alex"));
		assertTrue(server.getPlayer("Alex").getAllowFlight());
		assertEquals("[Alex] §3Du kannst nun nicht mehr fliegen\n[Steve] §3Der Spieler §cAlex §3kann nun nicht mehr fliegen\n"
				+ "[Steve] §3Der Spieler §cNotch §3ist nicht online\n[Alex] §cDu hast keine Rechte\n",
				run("Steve /fly Alex", "Steve /fly Notch", "Alex /fly Steve"));
	}

	@Test
	public void flytestTellsWhoCanFly() throws Exception {
		// Set directly so that /flytest Alex sees flight allowed without a prior /fly.
		server.getPlayer("Alex").setAllowFlight(true);
		assertEquals("[Steve] §cErgebnis : §3Du kannst nicht fliegen\n[Steve] §cErgebnis : §3Der Spieler §c Alex §3 kann fliegen\n"
				+ "[Steve] §3Der Spieler §cNotch §3ist nicht online\n[Alex] §cDu hast keine Rechte\n§cBitte benutze den Command als Spieler\n",
				run("Steve /flytest", "Steve /flytest Alex", "Steve /flytest Notch", "Alex /flytest", "console /flytest"));
	}

	@Test
	public void flyprefixSetsAndClearsPrefix() throws Exception {
		run("Steve /flyprefix on");
		// The prefix helper's output is ignored here; only the changed display name is checked.
		assertEquals("§7[§cFlying§7] Steve", server.getPlayer("Steve").getDisplayName());
		assertEquals("[Steve] §3Du hast den Flyprefix deaktiviert\n[Steve] Bitte benutz §c/flyprefix on/off\n"
				+ "§cBitte benutze den Command als Spieler\n[Alex] §cDu hast keine Rechte\n",
				run("Steve /flyprefix off", "Steve /flyprefix", "console /flyprefix on", "Alex /flyprefix on"));
		assertEquals("Steve", server.getPlayer("Steve").getDisplayName());
	}

	@Test
	public void flyhelpListsCommands() throws Exception {
		assertEquals("[Steve] §c[Fly Help]\n[Steve] §3/fly §c> §3Zum fliegen\n[Steve] §3/flytest §c> §3Teste ob du fliegen kannst\n"
				+ "[Steve] §3/flyprefix §c> §3Damit [Flying] vor deinem Namen steht\n[Alex] §cDu hast keine Rechte\n",
				run("Steve /flyhelp", "Alex /flyhelp"));
		// The stub console passes every permission check, so help is shown; only the first line is
		// compared.
		assertTrue(run("console /flyhelp").startsWith("§c[Fly Help]"));
	}

}
