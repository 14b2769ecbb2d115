/*
 * Gives ConvertListener empty completion, prepared and error callbacks that subclasses override
 * selectively.
 */
package app.player3;

public class EmptyPlayerListenerAdapter implements ConvertListener {
  @Override
  public void onCompletion() {

  }

  @Override
  public void onPrepared() {

  }

  @Override
  public void onError(int errorCode, int type) {

  }
}
