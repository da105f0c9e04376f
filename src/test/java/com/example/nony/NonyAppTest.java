/*
 * Checks that Robolectric builds the application class the manifest names as a NonyApp, and that
 * its startup leaves the data store set and the coroutine scope active.
 */
package com.example.nony;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.CoroutineScopeKt;

@RunWith(RobolectricTestRunner.class)
public class NonyAppTest {
    @Test
    public void theManifestStartsNonyAppAndItsOnCreateRuns() {
        NonyApp app = (NonyApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.dataStore);
        assertTrue(CoroutineScopeKt.isActive(app.appScope));
    }
}
