package com.norvirix.com;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
    /** Creating the process service runs the process globals and service_create, which initialises the file provider. */
    @Test
    public void starterServiceCreateInitialisesFileProvider() {
        starter.processBA = null;
        Robolectric.buildService(starter.class).create().startCommand(0, 1);
        assertTrue(starter._fp.IsInitialized());
        assertTrue(new java.io.File(starter._fp._sharedfolder).isDirectory());
    }
}
