package com.qs.kugou.tv;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qs.sb.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void theManifestApplicationStartsAndIsHeldForTheApp() {
        MyApplication_ app = (MyApplication_) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication_.getInstance());
        assertSame(app, AppContextHolder.getContext());
    }
}
