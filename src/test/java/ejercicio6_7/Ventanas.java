package ejercicio6_7;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * Drives the windows as a user does, on the event thread: finds components by type and text,
 * clicks them and gives them the focus.
 */
final class Ventanas {

    interface Accion {
        void run() throws Exception;
    }

    /** Runs the action on the event thread and rethrows what it throws, assertions included. */
    static void enEDT(Accion accion) throws Exception {
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    accion.run();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (InvocationTargetException e) {
            Throwable causa = e.getCause();
            if (causa instanceof RuntimeException && causa.getCause() instanceof Exception)
                throw (Exception) causa.getCause();
            if (causa instanceof Error)
                throw (Error) causa;
            throw (Exception) causa;
        }
    }

    static <T extends Component> List<T> buscar(Container raiz, Class<T> tipo) {
        List<T> hallados = new ArrayList<>();
        for (Component c : raiz.getComponents()) {
            if (tipo.isInstance(c))
                hallados.add(tipo.cast(c));
            if (c instanceof Container)
                hallados.addAll(buscar((Container) c, tipo));
        }
        return hallados;
    }

    static <T extends AbstractButton> T boton(Container raiz, Class<T> tipo, String texto) {
        for (T b : buscar(raiz, tipo))
            if (texto.equals(b.getText()))
                return b;
        throw new AssertionError("no hay botón \"" + texto + "\"");
    }

    /** The one window of that class that is open now. */
    static <T extends Window> T abierta(Class<T> tipo) {
        List<T> abiertas = new ArrayList<>();
        for (Window w : Window.getWindows())
            if (tipo.isInstance(w) && w.isShowing())
                abiertas.add(tipo.cast(w));
        if (abiertas.size() != 1)
            throw new AssertionError(abiertas.size() + " ventanas " + tipo.getSimpleName() + " abiertas");
        return abiertas.get(0);
    }

    /** Opens the start window, as main does. */
    static FramePrincipal abrirPrincipal() {
        FramePrincipal principal = new FramePrincipal();
        principal.setVisible(true);
        return principal;
    }

    /** The list's items, each followed by ';'. */
    static String elementos(JList lista) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < lista.getModel().getSize(); i++)
            s.append(lista.getModel().getElementAt(i)).append(';');
        return s.toString();
    }

    /** The first line of the one alert open now, which is then closed. */
    static String leerAlerta() {
        FrameAlerta alerta = abierta(FrameAlerta.class);
        String texto = buscar(alerta, JLabel.class).get(1).getText();
        alerta.dispose();
        return texto;
    }

    /** Presses, releases and clicks the left button in the middle of the area. */
    static void clic(Component c, Rectangle area) {
        clic(c, area, 0);
    }

    /** The same click with the given keys held, such as InputEvent.CTRL_DOWN_MASK. */
    static void clic(Component c, Rectangle area, int teclas) {
        int x = (int) area.getCenterX(), y = (int) area.getCenterY();
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
            c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                    teclas | (id == MouseEvent.MOUSE_CLICKED ? 0 : InputEvent.BUTTON1_DOWN_MASK),
                    x, y, 1, false, MouseEvent.BUTTON1));
    }

    static void clic(JList lista, int indice) {
        clic(lista, lista.getCellBounds(indice, indice));
    }

    static void darFoco(Component c) {
        for (FocusListener l : c.getFocusListeners())
            l.focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
    }

    static void cerrarTodo() throws Exception {
        enEDT(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }
}
