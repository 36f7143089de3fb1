package unnamed;

/** The secondary step of the processing chain. */
public class SecondaryProcessor implements Processor {
}
