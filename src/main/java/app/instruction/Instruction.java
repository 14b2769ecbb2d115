package app.instruction;

/**
 * A message for an InstructionHandler: its kind (what), up to three numbers and an object.
 */
public class Instruction {
    public int what;
    public int arg1;
    public int arg2;
    public int arg3;
    public Object obj;
    private InstructionHandler target;

    public static Instruction obtain(InstructionHandler target, int what) {
        Instruction instruction = new Instruction();
        instruction.target = target;
        instruction.what = what;
        return instruction;
    }

    public static Instruction obtain(InstructionHandler target, int what, Object obj) {
        Instruction instruction = obtain(target, what);
        instruction.obj = obj;
        return instruction;
    }

    public static Instruction obtain(InstructionHandler target, int what, int arg1, int arg2) {
        Instruction instruction = obtain(target, what);
        instruction.arg1 = arg1;
        instruction.arg2 = arg2;
        return instruction;
    }

    /** Sends this instruction to its handler. */
    public void send() {
        target.sendInstruction(this);
    }
}
