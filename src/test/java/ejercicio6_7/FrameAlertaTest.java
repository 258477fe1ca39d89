/*
 * Checks both alert windows. FrameAlerta shows an icon and its two lines in labels.
 * FrameAlertaGrande shows its whole text in a text area. Aceptar disposes each of them.
 */
package ejercicio6_7;

import static ejercicio6_7.Ventanas.*;
import static org.junit.Assert.*;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

public class FrameAlertaTest {

    @After
    public void cerrar() throws Exception {
        cerrarTodo();
    }

    @Test
    public void lasAlertasMuestranSuTextoYAceptarLasCierra() throws Exception {
        enEDT(() -> {
            FrameAlerta alerta = new FrameAlerta("Primera línea", "segunda línea");
            alerta.setVisible(true);
            List<JLabel> etiquetas = buscar(alerta, JLabel.class);
            // Label 0 holds the icon and labels 1 and 2 hold the lines; Ventanas.leerAlerta relies
            // on this order.
            assertNotNull(etiquetas.get(0).getIcon());
            assertEquals("Primera línea", etiquetas.get(1).getText());
            assertEquals("segunda línea", etiquetas.get(2).getText());
            boton(alerta, JButton.class, "Aceptar").doClick();
            assertFalse(alerta.isDisplayable());

            FrameAlertaGrande grande = new FrameAlertaGrande("uno\ndos\ntres");
            grande.setVisible(true);
            JTextArea texto = buscar(grande, JTextArea.class).get(0);
            assertEquals("uno\ndos\ntres", texto.getText());
            // Two newlines give three lines.
            assertEquals(3, texto.getLineCount());
            boton(grande, JButton.class, "Aceptar").doClick();
            assertFalse(grande.isDisplayable());
        });
    }
}
