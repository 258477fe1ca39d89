/*
 * Drives the two-related-samples exercise as a user would: the start window's button opens
 * Frame2MRel, clicks on its variables list pick a pair, the arrow button moves the pair into the
 * second list, and Aceptar checks the answer. A right answer writes ok into the start window's
 * label, closes the exercise and opens a results page. A wrong one opens an alert and leaves
 * everything else as it was. Every test opens its own windows, and cerrar disposes all of them
 * afterwards so that abierta never finds a window left over from an earlier test.
 */
package ejercicio6_7;

import static ejercicio6_7.Ventanas.*;
import static org.junit.Assert.*;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.After;
import org.junit.Test;

public class Frame2MRelTest {

    private FramePrincipal principal;
    private Frame2MRel ventana;
    private JList variables, relacionadas;
    private JButton flecha;

    @After
    public void cerrar() throws Exception {
        cerrarTodo();
    }

    /** Opens the exercise from the start window, as its button does. */
    private void abrir() throws Exception {
        enEDT(() -> {
            principal = abrirPrincipal();
            boton(principal, JButton.class, "Pruebas para dos muestras relacionadas...").doClick();
            ventana = abierta(Frame2MRel.class);
            List<JList> listas = buscar(ventana, JList.class);
            variables = listas.get(0);
            relacionadas = listas.get(1);
            // The arrow is the first button in the window with empty text.
            flecha = boton(ventana, JButton.class, "");
        });
    }

    /**
     * Clicks the rows in the given order; the second test shows that this order decides the pair's
     * order, so elegir(1, 0) gives Después--Antes.
     */
    private void elegir(int... indices) throws Exception {
        enEDT(() -> {
            for (int i : indices)
                clic(variables, i);
        });
    }

    private void aceptarCon(String... pruebas) throws Exception {
        enEDT(() -> {
            // Wilcoxon is clicked once, which toggles its box, before each named test is ticked;
            // with Signos this is the choice the first test accepts.
            boton(ventana, JCheckBox.class, "Wilcoxon").doClick();
            for (String prueba : pruebas)
                boton(ventana, JCheckBox.class, prueba).doClick();
            boton(ventana, JButton.class, "Aceptar").doClick();
        });
    }

    private String etiquetaPrincipal() {
        return buscar(principal, JLabel.class).get(0).getText();
    }

    @Test
    public void laRespuestaCorrectaEscribeOkYAbreLosResultados() throws Exception {
        abrir();
        elegir(0, 1);
        enEDT(() -> {
            // Label 0 is skipped; labels 1 and 2 show the two picked variables.
            assertEquals("Variable 1: Antes", buscar(ventana, JLabel.class).get(1).getText());
            assertEquals("Variable 2: Después", buscar(ventana, JLabel.class).get(2).getText());
            flecha.doClick();
            assertEquals("Antes--Después;", elementos(relacionadas));
        });
        aceptarCon("Signos");
        enEDT(() -> {
            assertEquals("ok", etiquetaPrincipal());
            // isDisplayable is false only after dispose, so the exercise window was closed and not
            // just hidden.
            assertFalse(ventana.isDisplayable());
        });
        // abierta fails unless exactly one results window is showing.
        JEditorPane pagina = buscar(abierta(FrameResultados.class), JEditorPane.class).get(0);
        long limite = System.currentTimeMillis() + 5000;
        // The page text can arrive after Aceptar returns, so this polls every 50 ms and fails once
        // 5000 ms have passed.
        while (!pagina.getDocument().getText(0, pagina.getDocument().getLength()).contains("Prueba de los signos")) {
            assertTrue("la página de resultados no se carga", System.currentTimeMillis() < limite);
            Thread.sleep(50);
        }
    }

    @Test
    public void unaPruebaOUnOrdenEquivocadosAbrenUnaAlerta() throws Exception {
        abrir();
        elegir(0, 1);
        enEDT(() -> {
            flecha.doClick();
            // Aceptar without the Signos box changed gives the wrong-test alert. leerAlerta
            // disposes of the alert, so the next one is again the only one open.
            boton(ventana, JButton.class, "Aceptar").doClick();
            assertEquals("No has seleccionado el tipo de prueba correcto", leerAlerta());
            boton(ventana, JButton.class, "Restablecer").doClick();
        });
        elegir(1, 0);
        enEDT(() -> flecha.doClick());
        aceptarCon("Signos");
        enEDT(() -> {
            assertEquals("Después--Antes;", elementos(relacionadas));
            assertEquals("No has seleccionado las variables correctamente", leerAlerta());
            // After a wrong answer the label stays empty and the window stays open.
            assertEquals("", etiquetaPrincipal());
            assertTrue(ventana.isShowing());
        });
    }

    @Test
    public void quitarUnParYRestablecerVuelvenALaPrimeraVariable() throws Exception {
        abrir();
        elegir(0, 1, 0);
        enEDT(() -> {
            flecha.doClick();
            // Calls the list's focus listeners directly, so the arrow now works on the paired list
            // and removes the selected pair.
            darFoco(relacionadas);
            relacionadas.setSelectedIndex(0);
            flecha.doClick();
            assertEquals("", elementos(relacionadas));
            // Aceptar is disabled while the paired list is empty.
            assertFalse(boton(ventana, JButton.class, "Aceptar").isEnabled());
        });
        elegir(0, 1);
        enEDT(() -> {
            flecha.doClick();
            darFoco(relacionadas);
            // With the paired list focused but no row selected, the arrow leaves the pair where it
            // is.
            flecha.doClick();
            assertEquals("Antes--Después;", elementos(relacionadas));
            boton(ventana, JButton.class, "Restablecer").doClick();
            assertEquals("", elementos(relacionadas));
        });
        // A third click is pending when Restablecer runs; the next two clicks must still give
        // Antes then Después.
        elegir(0, 1, 0);
        enEDT(() -> boton(ventana, JButton.class, "Restablecer").doClick());
        elegir(0, 1);
        enEDT(() -> {
            flecha.doClick();
            assertEquals("Antes--Después;", elementos(relacionadas));
        });
    }
}
