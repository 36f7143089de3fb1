package unnamed;

/** The final step of the processing chain. */
public class FinalProcessor implements Processor {
}
