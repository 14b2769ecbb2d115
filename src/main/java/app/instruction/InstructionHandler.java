package app.instruction;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * A Handler that runs on a thread of its own and takes Instructions: a subclass handles them in
 * handleInstruction, one at a time, in the order they were sent. It also runs posted Runnables on
 * that thread.
 */
public class InstructionHandler extends Handler {

    public InstructionHandler() {
        this("InstructionHandler");
    }

    /** name: the name of the handler's thread. */
    public InstructionHandler(String name) {
        super(startThread(name).getLooper());
    }

    private static HandlerThread startThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }

    /** Called on the handler's thread for each instruction sent to it. */
    public void handleInstruction(Instruction instruction) {
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof Instruction) {
            handleInstruction((Instruction) msg.obj);
        }
    }

    /** An instruction for this handler carrying three numbers and an object. */
    public Instruction obtainInstruction(int arg1, int arg2, int arg3, Object obj) {
        Instruction instruction = Instruction.obtain(this, 0, obj);
        instruction.arg1 = arg1;
        instruction.arg2 = arg2;
        instruction.arg3 = arg3;
        return instruction;
    }

    public boolean sendInstruction(Instruction instruction) {
        return sendMessage(obtainMessage(instruction.what, instruction));
    }

    /** Drops the instructions of this kind that are still waiting. */
    public void removeInstructions(int what) {
        removeMessages(what);
    }
}
