package tr.com.aldato.alper.toddlersfunnyanimals;

/**
 * Which of its three big images (0, 1 or 2) each of the 12 animals shows next.
 */
public class GameResources {

    public static int[] imageOrder = new int[12];
}
