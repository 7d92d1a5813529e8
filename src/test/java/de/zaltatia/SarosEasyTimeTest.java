/*
 * Runs the server in a child process once per loader, with alex as the only operator, and compares
 * its whole output with the expected lines. Console and alex set the overworld clock and announce
 * to operators. Guest's day fails the command's requirement, which the dispatcher reports as an
 * unknown command, and the nether line ends in an error.
 */
package de.zaltatia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class SarosEasyTimeTest {
    @ParameterizedTest
    @ValueSource(strings = {"fabric", "forge"})
    void setsTimeForConsoleAndOperatorsOnly(String loader) throws Exception {
        Process server = new ProcessBuilder("java", "-cp", "target/classes", "net.minecraft.server.Main", loader, "alex").start();
        server.getOutputStream().write("""
        console overworld day
        alex overworld night
        alex overworld noon
        alex overworld midnight
        guest overworld day
        alex the_nether night
        """.getBytes());
        // Closing stdin ends the server's read loop, so readAllBytes below returns only once the
        // process has finished writing.
        server.getOutputStream().close();
        assertEquals("""
        overworld clock set to 1000
        Time set to day (to operators)
        overworld clock set to 13000
        Time set to night (to operators)
        overworld clock set to 6000
        Time set to noon (to operators)
        overworld clock set to 18000
        Time set to midnight (to operators)
        Error: Unknown command: day
        Error: No value present
        """, new String(server.getInputStream().readAllBytes()));
    }
}
