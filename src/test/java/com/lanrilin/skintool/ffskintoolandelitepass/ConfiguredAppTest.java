package com.lanrilin.skintool.ffskintoolandelitepass;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;

/** Base of the tests that start from the app's defaults with the stand-in server's configuration stored. */
public abstract class ConfiguredAppTest {
    public ConfigServer server;

    @Before
    public void startServer() throws Exception {
        TestSupport.reset();
        server = new ConfigServer(0);
        TestSupport.storeConfiguration(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
