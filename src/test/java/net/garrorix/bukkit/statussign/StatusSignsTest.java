/*
 * Runs the stub server as a child process in a temporary folder, feeds it console lines, and
 * checks the text it prints. Each run starts a new JVM on the test class path. Several runs inside
 * one test share that test's folder, so the world.dat saved on stop carries signs from one run
 * into the next.
 */
package net.garrorix.bukkit.statussign;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.util.*;

import org.junit.*;
import org.junit.rules.*;

public class StatusSignsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	// The server's output for these console lines and stop; "." waits for a refresh
	private String run(String... lines) throws Exception {
		Process server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Server").directory(folder.getRoot()).start();
		PrintStream console = new PrintStream(server.getOutputStream(), true);
		for (String line : lines) {
			// Waits 2.5 s so the plugin's timed tasks can run before the next line is sent.
			if (line.equals(".")) Thread.sleep(2500);
			else console.println(line);
		}
		console.println("stop");
		// The \A delimiter makes next() return all output up to end of stream. The stream ends
		// when the server exits after stop.
		return new Scanner(server.getInputStream()).useDelimiter("\\A").next();
	}
	
	@Test
	public void command() throws Exception {
		String out = run("console /statussigns", "op al", "al /statussigns codes", "al /statussigns x", "join bo", "bo /statussigns");
		assertTrue(out.contains("[console] \u00a76Version:\u00a7f 1.0"));
		assertTrue(out.contains("[al] \u00a76Maximum players: \u00a7f{ma}\n[al] \u00a7cInvalid syntax, see /statussigns\n[bo] \u00a7cYou have no permission"));
	}
	
	@Test
	public void signs() throws Exception {
		String out = run("op al", "join bo", "al sign 1 1 1 {o}/{ma}|{y}", "look 1 1 1", "al sign 3 3 3 {o}", "al break 1 1 1", "air 3 3 3", ".",
				"bo sign 1 1 1 {o}", "bo sign 3 3 3 {o}", ".", "look 1 1 1", "look 3 3 3");
		assertTrue(out.contains("1 1 1: 2/20|20"));
		assertTrue(out.contains("1 1 1: {o}|||\n3 3 3: {o}|||"));
	}
	
	@Test
	public void restart() throws Exception {
		run("op al", "al sign 1 1 1 {o}", "look 1 1 1");
		assertTrue(run(".", "look 1 1 1").contains("1 1 1: 0|||"));
	}
}
