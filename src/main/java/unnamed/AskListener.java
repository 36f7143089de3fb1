package unnamed;

/**
 * What the ask dialog's buttons tell its page.
 */
public interface AskListener {
    void onCancel();

    void onClose();

    void onConfirm();
}
