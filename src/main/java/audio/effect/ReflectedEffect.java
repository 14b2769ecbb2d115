/*
 * Creates a platform audio effect from its class name through reflection and calls its methods the
 * same way, so callers need no compile-time link to the effect class. The constructor fills
 * mEffectClass, mEffect and mAvailable. The other methods do nothing and return a fallback of -1,
 * false or nothing when mAvailable is false or when the reflected call throws.
 */
package audio.effect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ReflectedEffect {
    public Class<?> mEffectClass = null;
    public boolean mAvailable = false;
    public Object mEffect = null;

    @SuppressWarnings("unchecked")
    public ReflectedEffect(String effectClassString, int priority, int audioSession) {
        Constructor[] EffectConstructors;
        Class[] _params;

        try {
            mEffectClass = Class.forName(effectClassString);

            EffectConstructors = mEffectClass.getConstructors();

            // Each public two-parameter constructor is called with (priority, audioSession) in
            // turn, and the last successful one leaves its object in mEffect. An exception stops
            // the loop and leaves the fields as they stood.
            for( int i = 0; i < EffectConstructors.length; i++ ) {
                _params = EffectConstructors[i].getParameterTypes();

                if( _params.length == 2 ) {
                    Constructor EffectConstructor = mEffectClass.getConstructor(_params);
                    mEffect = EffectConstructor.newInstance(priority, audioSession);
                    
                    if( mEffect != null ) {
                        mAvailable = true;
                    }
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Returns the int that the effect's setEnabled returns, or -1 when the effect is unavailable
     * or the call throws.
     */
    public int enableEffect(boolean enabled) {
        int result = -1;
        
        if( mAvailable ) {
            try {
                Method EffectMethod = mEffectClass.getMethod("setEnabled", new Class[] {boolean.class});
                if (!EffectMethod.isAccessible())
                    EffectMethod.setAccessible(true);
                result = (Integer)EffectMethod.invoke(mEffect, new Object[] { enabled });
            } catch (Exception e) {
                result = -1;
            }
        }
        
        return result;
    }
    
    /**
     * Passes the short to setStrength; failures are ignored, and nothing tells the caller whether
     * the value took effect.
     */
    public void applyStrength(short strength) {
        if( mAvailable ) {
            try {
                Method EffectMethod = mEffectClass.getMethod("setStrength", new Class[] {short.class});
                if (!EffectMethod.isAccessible())
                    EffectMethod.setAccessible(true);
                EffectMethod.invoke(mEffect, new Object[] { strength });
            } catch (Exception e) {}
        }
    }
    
    /**
     * False covers both a disabled effect and an unavailable or failing one.
     */
    public boolean isEnabled() {
        boolean enabled = false;
        
        if( mAvailable ) {
            try {
                Method EffectMethod = mEffectClass.getMethod("getEnabled");
                if (!EffectMethod.isAccessible())
                    EffectMethod.setAccessible(true);
                enabled = (Boolean)EffectMethod.invoke(mEffect);
            } catch (Exception e) {}
        }
        
        return enabled;
    }
    
    /**
     * Reads getRoundedStrength; -1 stands for unavailable or failed, which callers must tell apart
     * from a real strength.
     */
    public short getStrength() {
        short strength = -1;
        
        if( mAvailable ) {
            try {
                Method EffectMethod = mEffectClass.getMethod("getRoundedStrength");
                if (!EffectMethod.isAccessible())
                    EffectMethod.setAccessible(true);
                strength = (Short)EffectMethod.invoke(mEffect);
            } catch (Exception e) {
                strength = -1;
            }
        }
        
        return strength;
    }
    
    public boolean isStrengthSupported() {
        boolean supported = false;
        
        if( mAvailable ) {
            try {
                Method EffectMethod = mEffectClass.getMethod("getStrengthSupported");
                if (!EffectMethod.isAccessible())
                    EffectMethod.setAccessible(true);
                // The result is unboxed from the reflected call, so a null return throws and is
                // reported as false.
                supported = (Boolean)EffectMethod.invoke(mEffect);
            } catch (Exception e) {
                supported = false;
            }
        }
        
        return supported;
    }
    
    /**
     * Calls the effect's release reflectively; mAvailable and mEffect are left as they were.
     */
    public void release() {
        if( mAvailable ) {
            try {
                Method EffectMethod = mEffectClass.getMethod("release");
                if (!EffectMethod.isAccessible())
                    EffectMethod.setAccessible(true);
                EffectMethod.invoke(mEffect);
            } catch (Exception e) {}
        }
    }
}
