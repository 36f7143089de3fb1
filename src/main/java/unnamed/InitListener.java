package unnamed;

/** Listener handed to the crash globals' session store when AppGlobals.init sets them up. */
public interface InitListener {
}
