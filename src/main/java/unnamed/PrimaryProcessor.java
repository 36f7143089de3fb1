package unnamed;

/** The primary step of the processing chain. */
public class PrimaryProcessor implements Processor {
}
