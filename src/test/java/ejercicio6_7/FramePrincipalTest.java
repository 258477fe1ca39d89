/*
 * Tests the start window's table. A synthetic click on a row's Valores cell opens
 * FrameEtiquetasValor, whose two text fields, list and buttons are then driven, and the tests
 * check what Aceptar writes back into that row. Other tests read rows into Variable objects to
 * check how they compare, and check what Valor returns. Each Swing step runs on the event thread
 * through enEDT.
 */
package ejercicio6_7;

import static ejercicio6_7.Ventanas.*;
import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class FramePrincipalTest {

    private JTable tabla;
    private FrameEtiquetasValor dialogo;
    private JTextField valor, etiqueta;
    private JList lista;

    @After
    public void cerrar() throws Exception {
        cerrarTodo();
    }

    private void abrir() throws Exception {
        enEDT(() -> {
            tabla = buscar(abrirPrincipal(), JTable.class).get(0);
        });
    }

    /** Clicks the row's Valores cell and takes the dialog that it opens. */
    private void abrirEtiquetas(int fila) throws Exception {
        enEDT(() -> {
            // The click lands in the middle of column 5, the Valores cell, which is the column
            // tablaMouseClicked opens this dialog for.
            clic(tabla, tabla.getCellRect(fila, 5, true));
            dialogo = abierta(FrameEtiquetasValor.class);
            List<JTextField> campos = buscar(dialogo, JTextField.class);
            // The first text field is the value and the second is its label.
            valor = campos.get(0);
            etiqueta = campos.get(1);
            lista = buscar(dialogo, JList.class).get(0);
        });
    }

    /**
     * Not wrapped in enEDT, so it is only called from inside enEDT blocks.
     */
    private void anadir(String v, String e) {
        valor.setText(v);
        etiqueta.setText(e);
        boton(dialogo, JButton.class, "Añadir").doClick();
    }

    private void pulsar(String texto) {
        boton(dialogo, JButton.class, texto).doClick();
    }

    @Test
    public void lasEtiquetasDeValorSeEscribenEnLaTabla() throws Exception {
        abrir();
        abrirEtiquetas(0);
        enEDT(() -> {
            anadir("1", "normal");
            anadir("2", "nonormal");
            pulsar("Aceptar");
            // Only the dialog's own row changes. The table shows each label with an upper-case
            // first letter, although it was typed in lower case.
            assertEquals("{1, Normal; 2, Nonormal;}", tabla.getValueAt(0, 5));
            assertEquals("Ninguno", tabla.getValueAt(1, 5));
            assertFalse(dialogo.isDisplayable());
        });
    }

    @Test
    public void lasReglasDeLasEtiquetasDeValor() throws Exception {
        abrir();
        abrirEtiquetas(1);
        enEDT(() -> {
            anadir("1", "normal");
            anadir("1", "otra");
            // A value that already has a label gets an alert, and the list keeps only the first
            // entry.
            assertEquals("Ya existe una etiqueta definida para este valor", leerAlerta());
            assertEquals("1=normal ;", elementos(lista));

            clic(lista, 0);
            assertEquals("1", valor.getText());
            etiqueta.setText("Norm");
            pulsar("Cambiar");
            etiqueta.setText("Normal");
            pulsar("Cambiar");
            assertEquals("1=Normal ;", elementos(lista));
            // A control-click on the selected item clears the selection, so Eliminar then has
            // nothing to remove.
            clic(lista, lista.getCellBounds(0, 0), InputEvent.CTRL_DOWN_MASK);
            pulsar("Eliminar");
            assertEquals("1=Normal ;", elementos(lista));

            anadir("2", "nonormal");
            anadir("3", "otra");
            pulsar("Aceptar");
            // Values 1, 2 and 3 are rejected, just as 2 and 3 are later on; only 1 and 2 were
            // accepted, in the first test.
            assertEquals("No has introducido los valores correctos", leerAlerta());

            clic(lista, 1);
            valor.setText("3");
            pulsar("Cambiar");
            // Changing item 1's value to 3, which is already in the list, gets the duplicate alert
            // and leaves the list unchanged.
            assertEquals("Ya existe una etiqueta definida para este valor", leerAlerta());
            assertEquals("1=Normal ;2=nonormal ;3=otra ;", elementos(lista));

            clic(lista, 0);
            pulsar("Eliminar");
            assertEquals("2=nonormal ;3=otra ;", elementos(lista));
            pulsar("Aceptar");
            assertEquals("No has introducido los valores correctos", leerAlerta());
            assertEquals("Ninguno", tabla.getValueAt(1, 5));
            // A rejected Aceptar leaves the cell at Ninguno and the dialog open.
            assertTrue(dialogo.isShowing());
        });
    }

    @Test
    public void unaVariableSeLeeDeSuFilaYSeComparaConOtra() throws Exception {
        abrir();
        enEDT(() -> {
            Variable antes = new Variable(tabla, 0);
            assertEquals("Antes", antes.nombre);
            assertEquals(Integer.valueOf(8), antes.columnas);
            Variable copia = new Variable(tabla, 0);
            copia.nombre = "ANTES";
            // The two rows differ only in their names, yet igual is false for row 1 and true for
            // ANTES, so names count but their case does not.
            assertTrue(antes.igual(copia));
            copia.decimales = 3;
            assertFalse(antes.igual(copia));
            assertFalse(antes.igual(new Variable(tabla, 1)));
        });
        // Valor needs no window, so this runs off the event thread; an int value comes back as its
        // text.
        assertEquals("a", new Valor("a", "x").getValor());
        assertEquals("3", new Valor(3, "x").getValor());
    }
}
