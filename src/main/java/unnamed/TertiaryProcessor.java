package unnamed;

/** The tertiary step of the processing chain. */
public class TertiaryProcessor implements Processor {
}
