/*
 * Checks a first start with no config file: the entrypoints run and log to stderr, the live config
 * equals a new default NotEnoughMacrosConfig, and those same defaults are written to disk.
 */
package com.mibetor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import host.Game;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class StartTest
{
    @Test
    void startRunsEntrypointsAndWritesDefaultConfig() throws Exception
    {
        Path file = Path.of("config", "notenoughmacros.json");
        Files.deleteIfExists(file);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // stderr is swapped only around start and restored in finally, so a failing start cannot
        // leave it redirected.
        System.setErr(new PrintStream(log, true));
        try
        {
            Game.start();
        }
        finally
        {
            System.setErr(err);
        }

        assertTrue(log.toString().contains("Hello Fabric world!"));
        String defaults = new Gson().toJson(new NotEnoughMacrosConfig());
        assertEquals(defaults, new Gson().toJson(ExampleModClient.CONFIG));
        // Compared as parsed JSON trees, so the file's pretty printing does not matter.
        assertEquals(JsonParser.parseString(defaults), JsonParser.parseString(Files.readString(file)));
    }
}
