/*
 * Checks that a started app has a stored 32-character hex install id and that a second
 * AppConfigHelper.init keeps it. It also checks that ARouter stays uninitialised until agree runs.
 */
package com.zenmetro.magicwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicwork.common.global.Constants;
import com.zenmetro.magicwork.common.helper.AppConfigHelper;
import com.zenmetro.magicwork.common.utils.SpUtils;

import org.junit.Test;

/** The Application starts through its ConfigModule; the SDKs wait for the agreement. */
public class AppStartTest extends AppTest {
    @Test
    public void startGivesTheInstallAnIdAndTheAgreementStartsTheSdks() {
        String soleId = SpUtils.getInstance().getString(Constants.SOLEID);
        assertTrue(soleId, soleId.matches("[0-9a-f]{32}"));
        AppConfigHelper.init(MagicWorkApp.instance);
        assertEquals("the id is kept", soleId, SpUtils.getInstance().getString(Constants.SOLEID));

        // This relies on no stored agreement flag, because resetApp initialises ARouter when that
        // flag is set.
        try {
            ARouter.getInstance().build("/main/map");
            fail("ARouter is initialised before the agreement");
        } catch (InitException expected) {
        }
        // agree runs lazyInit, which is what initialises ARouter here.
        agree();
        assertNotNull("the route tables are registered", ARouter.getInstance().navigation(SerializationService.class));
    }
}
