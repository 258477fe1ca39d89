/*
 * Opens the missing-values dialog from the Perdidos cell and checks its three radio options.
 * Option 0 owns no fields, option 1 owns the first three text fields, and option 2 owns the last
 * three plus every label. Each click must select only that option and enable just its components.
 */
package ejercicio6_7;

import static ejercicio6_7.Ventanas.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class FrameValoresPerdidosTest {

    @After
    public void cerrar() throws Exception {
        cerrarTodo();
    }

    @Test
    public void cadaOpcionEsLaUnicaElegidaYHabilitaSusCampos() throws Exception {
        enEDT(() -> {
            JTable tabla = buscar(abrirPrincipal(), JTable.class).get(0);
            clic(tabla, tabla.getCellRect(0, 6, true));
            FrameValoresPerdidos dialogo = abierta(FrameValoresPerdidos.class);

            List<JRadioButton> opciones = buscar(dialogo, JRadioButton.class);
            List<JTextField> campos = buscar(dialogo, JTextField.class);
            // The subList views are copied so that adding the labels to rango does not write into
            // campos.
            List<Component> discretos = new ArrayList<>(campos.subList(0, 3));
            List<Component> rango = new ArrayList<Component>(campos.subList(3, 6));
            rango.addAll(buscar(dialogo, JLabel.class));
            List<List<Component>> propios = List.of(List.of(), discretos, rango);

            // Starting and ending on option 2 means that option is both left and chosen again.
            for (int elegida : new int[] {2, 1, 0, 2}) {
                opciones.get(elegida).doClick();
                for (int i = 0; i < 3; i++) {
                    assertEquals(i == elegida, opciones.get(i).isSelected());
                    for (Component c : propios.get(i))
                        assertEquals(i == elegida, c.isEnabled());
                }
            }
            boton(dialogo, JButton.class, "Aceptar").doClick();
            assertFalse(dialogo.isDisplayable());
        });
    }
}
