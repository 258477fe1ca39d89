/*
 * Dialog for building the value-label pairs of one categorical variable and, on acceptance,
 * writing a label description into one row of a shared JTable. Pairs live in two parallel Vectors.
 * Añadir, Cambiar and Eliminar edit them, and each successful edit calls ActualizarListaValores,
 * which rebuilds the JList from the vectors and toggles Aceptar. Caret listeners on both text
 * fields enable Añadir while both fields are non-empty, and a mouse click on the list loads that
 * pair into the fields and enables Cambiar and Eliminar. Aceptar accepts only the pair set
 * 1=normal and 2=nonormal, in either order and any label case, then writes column 5 of the given
 * row and disposes the frame.
 */
package ejercicio6_7;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 * FrameEtiquetasValor.java
 *
 * Esta clase es usada para introducir las etiquetas de valor para una variable de tipo categorica
 */

public class FrameEtiquetasValor extends JFrame {

    /**
     * Kept parallel with etiquetas: index i of both vectors is one pair, so every add, change and
     * remove touches both at the same index, and list row i shows pair i.
     */
    Vector valores; // los valores que metemos para la variable categorica
    Vector etiquetas; // las etiquetas asociadas a los valores de la variable categorica
    /**
     * Target of Aceptar: only column 5 of row fila in this table is written, and only when the
     * pairs pass the check.
     */
    JTable tabla;
    int fila;
    /**
     * One model instance is reused; ActualizarListaValores empties and refills it on every change
     * instead of editing single rows.
     */
    DefaultListModel modeloValores = new DefaultListModel();

    /** Creates new form FrameEtiquetasValor */
    public FrameEtiquetasValor(int fil, JTable tab) {
        // The widgets must exist before ActualizarListaValores runs, because it enables
        // ListaValores and BotonAceptar and fills modeloValores; the vectors must also be created
        // before that call because it reads their size.
        fila = fil;
        tabla = tab;
        initComponents();
        valores = new Vector();
        etiquetas = new Vector();
        ActualizarListaValores();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {
        BotonAceptar = new JButton();
        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        BotonAñadir = new JButton();
        BotonCambiar = new JButton();
        BotonEliminar = new JButton();
        txtValor = new JTextField();
        txtEtiqueta = new JTextField();

        jScrollPane1 = new JScrollPane();

        ListaValores = new JList();

        BotonCancelar = new JButton();
        BotonAyuda = new JButton();

        // With a null layout every component is placed only by its setBounds call, so resizing is
        // turned off below to keep the fixed positions meaningful.
        getContentPane().setLayout(null);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Etiquetas de valor");
        setResizable(false);
        BotonAceptar.setText("Aceptar");
        // Stays disabled until ActualizarListaValores finds at least one pair.
        BotonAceptar.setEnabled(false);
        BotonAceptar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });

        getContentPane().add(BotonAceptar);
        BotonAceptar.setBounds(390, 20, 90, 23);

        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Etiquetas de valor");
        jLabel1.setOpaque(true);

        getContentPane().add(jLabel1);
        jLabel1.setBounds(24, 13, 150, 14);

        jPanel1.setLayout(null);

        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jLabel2.setText("Valor:");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(10, 20, 70, 14);

        jLabel3.setText("Etiqueta de valor:");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(10, 40, 110, 14);

        BotonAñadir.setText("Añadir");
        BotonAñadir.setToolTipText("Pulse 'Añadir' para agregar una nueva etiqueta asociada a un valor de la variable");
        // Enabled only by the caret listeners, once both the value field and the label field hold
        // text.
        BotonAñadir.setEnabled(false);
        BotonAñadir.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                BotonAñadirActionPerformed(evt);
            }
        });

        jPanel1.add(BotonAñadir);
        BotonAñadir.setBounds(10, 60, 90, 23);

        BotonCambiar.setText("Cambiar");
        // Cambiar and Eliminar are enabled only by a mouse click that leaves a row selected.
        BotonCambiar.setEnabled(false);
        BotonCambiar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                BotonCambiarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonCambiar);
        BotonCambiar.setBounds(10, 90, 90, 23);

        BotonEliminar.setText("Eliminar");
        BotonEliminar.setEnabled(false);
        BotonEliminar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                BotonEliminarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonEliminar);
        BotonEliminar.setBounds(10, 120, 90, 23);

        txtValor.setColumns(3);
        txtValor.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        txtValor.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent evt) {
                txtValorKeyReleased(evt);
            }
        });

        // Caret events fire as the text or cursor moves, so Añadir is re-evaluated on each edit of
        // either field.
        txtValor.addCaretListener(new CaretListener() {

            public void caretUpdate(CaretEvent evt) {
                txtValorCaretUpdate(evt);
            }
        });

        jPanel1.add(txtValor);
        txtValor.setBounds(110, 16, 110, 18);

        txtEtiqueta.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        txtEtiqueta.addCaretListener(new CaretListener() {

            public void caretUpdate(CaretEvent evt) {
                txtEtiquetaCaretUpdate(evt);
            }
        });

        jPanel1.add(txtEtiqueta);
        txtEtiqueta.setBounds(110, 38, 230, 18);

        jScrollPane1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        // Disabled until the first pair is added; ActualizarListaValores enables it.
        ListaValores.setEnabled(false);
        ListaValores.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent evt) {
                ListaValoresValueChanged(evt);
            }
        });

        ListaValores.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                ListaValoresMouseClicked(evt);
            }
        });

        jScrollPane1.setViewportView(ListaValores);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(110, 60, 230, 80);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 20, 350, 150);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });

        getContentPane().add(BotonCancelar);
        BotonCancelar.setBounds(390, 50, 90, 23);

        BotonAyuda.setText("Ayuda");
        BotonAyuda.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                BotonAyudaActionPerformed(evt);
            }
        });

        getContentPane().add(BotonAyuda);
        BotonAyuda.setBounds(390, 80, 90, 23);

        // Centres the 500 by 222 frame: on a 1920 by 1080 screen the top-left corner is (710,
        // 429).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width - 500) / 2, (screenSize.height - 222) / 2, 500, 222);
    }

    /**
     * Selection is read on click, not in ListaValoresValueChanged, so keyboard selection does not
     * fill the fields or enable Cambiar and Eliminar. The fields are filled in list order, which
     * matches vector order because the list is rebuilt from the vectors. A click that leaves no row
     * selected, such as a Ctrl-click on the selected one, disables Cambiar and Eliminar.
     */
    private void ListaValoresMouseClicked(MouseEvent evt)
    {
        int indice = ListaValores.getSelectedIndex();

        if (indice >= 0) {
            BotonCambiar.setEnabled(true);
            BotonEliminar.setEnabled(true);
            txtEtiqueta.setText((String) etiquetas.elementAt(indice));
            txtValor.setText((String) valores.elementAt(indice));
        } else {
            BotonCambiar.setEnabled(false);
            BotonEliminar.setEnabled(false);
        }
    }

    private void BotonCambiarActionPerformed(ActionEvent evt)
    {
        int indice = ListaValores.getSelectedIndex();
        // The old pair at the selected row, compared with the field contents to decide between a
        // label-only change and a value change.
        String valor_antg = (String) valores.elementAt(indice);
        String etiqueta_antg = (String) etiquetas.elementAt(indice);
        String valor_nuevo = txtValor.getText();
        String etiqueta_nueva = txtEtiqueta.getText();

        // Same value: only the label may change, and the fields and buttons are left as they are
        // so the user can keep editing; the row is selected again after the list is rebuilt.
        if (valor_antg.compareTo(valor_nuevo) == 0) {
            if (etiqueta_antg.compareTo(etiqueta_nueva) != 0) {
                etiquetas.setElementAt(etiqueta_nueva, indice);
                ActualizarListaValores();
                ListaValores.setSelectedIndex(indice);
            }
        } else {
            // A new value is checked against every stored value; the row being edited cannot match
            // because its old value already differs from the new one.
            boolean existe = false;

            for (int i = 0; (i < valores.size()) && !existe; i++) {
                if (txtValor.getText().compareTo((String) valores.elementAt(i)) == 0) {
                    existe = true;
                }
            }

            if (existe) {
                // On a duplicate only the value field is cleared, so the typed label survives for
                // another try, and the vectors stay untouched.
                txtValor.setText("");
                FrameAlerta alert = new FrameAlerta("Ya existe una etiqueta definida para este valor", "");
                alert.setVisible(true);
            } else {
                // Both vectors are written at the same index so the pair stays aligned; afterwards
                // fields and buttons are reset and the rebuilt list has no selection.
                etiquetas.setElementAt(etiqueta_nueva, indice);
                valores.setElementAt(valor_nuevo, indice);
                LimpiarCampos();
                LimpiarBotones();
                ActualizarListaValores();
            }
        }
    }

    private void BotonAyudaActionPerformed(ActionEvent evt)
    {
    }

    private void ListaValoresValueChanged(ListSelectionEvent evt)
    {
    }

    private void BotonEliminarActionPerformed(ActionEvent evt)
    {
        // Both removals use the same index because the list is not rebuilt until
        // ActualizarListaValores below, so the selection still points at the removed pair's row.
        valores.removeElementAt(ListaValores.getSelectedIndex());
        etiquetas.removeElementAt(ListaValores.getSelectedIndex());
        LimpiarCampos();
        LimpiarBotones();
        ActualizarListaValores();
    }

    private void txtValorKeyReleased(KeyEvent evt)
    {
    }

    /**
     * Rebuilds the list from both vectors and sets the enabled state of Aceptar: enabled while at
     * least one pair exists, disabled when the vectors are empty.
     */
    private void ActualizarListaValores() {
        modeloValores.removeAllElements();

        if (valores.size() > 0) {
            ListaValores.setEnabled(true);
            BotonAceptar.setEnabled(true);

            for (int i = 0; i < valores.size(); i++) {
                // Each row reads value, equals sign, label and a trailing space, e.g. value 1 with
                // label Normal gives "1=Normal ".
                modeloValores.addElement(valores.elementAt(i) + "=" + etiquetas.elementAt(i) + " ");
            }
        } else {
            BotonAceptar.setEnabled(false);
        }

        ListaValores.setModel(modeloValores);
    }

    private void LimpiarCampos() {
        txtEtiqueta.setText("");
        txtValor.setText("");
    }

    /**
     * Aceptar is left alone here; its state is decided only by ActualizarListaValores from the
     * number of stored pairs.
     */
    private void LimpiarBotones() {
        BotonAñadir.setEnabled(false);
        BotonCambiar.setEnabled(false);
        BotonEliminar.setEnabled(false);
    }

    /**
     * True only when both fields have at least one character; a field holding only spaces still
     * counts as filled.
     */
    private boolean NoVacias() {
        if (txtEtiqueta.getText().length() == 0) {
            return false;
        }

        if (txtValor.getText().length() == 0) {
            return false;
        }

        return true;
    }

    private void BotonAñadirActionPerformed(ActionEvent evt)
    {
        // Repeats the non-empty check the caret listeners apply to the button, so an add with an
        // empty field does nothing.
        if ((txtValor.getText().length() > 0) && (txtEtiqueta.getText().length() > 0)) { // Comprobamos que no este vacio el valor

            boolean existe = false;

            // Exact, case-sensitive string comparison: "1" and " 1" or "a" and "A" count as
            // different values.
            for (int i = 0; (i < valores.size()) && !existe; i++) {
                if (txtValor.getText().compareTo((String) valores.elementAt(i)) == 0) {
                    existe = true;
                }
            }
            if (existe) {
                txtValor.setText("");
                FrameAlerta alert = new FrameAlerta("Ya existe una etiqueta definida para este valor", "");
                alert.setVisible(true);
            } else {
                // Appends to both vectors so the new pair takes the same last index in each.
                valores.addElement(txtValor.getText());
                etiquetas.addElement(txtEtiqueta.getText());
                LimpiarCampos();
                LimpiarBotones();
                ActualizarListaValores();
            }
        }
    }

    private void BotonAceptarActionPerformed(ActionEvent evt)
    {
        // comprobamos que las etiquetas son correctas
        if (valores.size() != 2) {
            // Reached for any count but two, e.g. one pair or three pairs, before any label is
            // inspected.
            FrameAlerta alert = new FrameAlerta("No has introducido los valores correctos", "");
            alert.setVisible(true);
        } else {
            // las etiquetas tienen que ser: Normal, NoNormal, para valores 1 y 2
            // necesitamos ver que estan dentro, aunque esten en distinto orden
            boolean encontrados = true;
            // encontrado[0] records a pair 1=normal and encontrado[1] a pair 2=nonormal.
            boolean [] encontrado = new boolean [2];
            for (int i=0;i<2;i++)
                encontrado[i]=false;

            for (int i = 0; i < 2; i++) {

                String e = (String) etiquetas.elementAt(i); //etiqueta
                String v = (String) valores.elementAt(i); //valor

                // Labels are lower-cased but values are compared exactly. Example: pairs
                // ("2","NoNormal") and ("1","NORMAL") set both flags; pairs ("1","normal") and
                // ("3","nonormal") leave encontrado[1] false and show the alert.
                if ((e.toLowerCase().compareTo("normal") == 0) && (v.compareTo("1") == 0))
                {
                    encontrado[0]=true;
                } // fin del if
                else if ((e.toLowerCase().compareTo("nonormal") == 0) && (v.compareTo("2") == 0))
                {
                    encontrado[1]=true;
                } // fin del if
            }

            // encontrados stays true only if both flags were set.
            for (int i=0;(i<2)&&encontrados;i++)
                if (!encontrado[i])
                    encontrados=false;

            if (encontrados) {
                // The text written is fixed, so the label case the user typed is not carried into
                // the table.
                tabla.setValueAt("{1, Normal; 2, Nonormal;}", fila, 5); //actualizamos la tabla
                dispose();
            } else {
                FrameAlerta alert = new FrameAlerta("No has introducido los valores correctos", "");
                alert.setVisible(true);
            }
        }
    }

    private void txtEtiquetaCaretUpdate(CaretEvent evt)
    {
        // Same rule as the value field's listener: Añadir is enabled exactly while NoVacias holds.
        if (NoVacias()) {
            BotonAñadir.setEnabled(true);
        } else {
            BotonAñadir.setEnabled(false);
        }
    }

    private void txtValorCaretUpdate(CaretEvent evt)
    {
        if (NoVacias()) {
            BotonAñadir.setEnabled(true);
        } else {
            BotonAñadir.setEnabled(false);
        }
    }

    private void BotonCancelarActionPerformed(ActionEvent evt)
    {
        dispose();
    }

    /**
     * Paints the frame and all its components into g through paintAll.
     */
    public void update(Graphics g) {
        paintAll(g);
    }

    private JButton BotonAceptar;
    private JButton BotonAyuda;
    private JButton BotonCambiar;
    private JButton BotonAñadir;
    private JButton BotonEliminar;
    private JButton BotonCancelar;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;

    private JScrollPane jScrollPane1;

    private JList ListaValores;

    private JTextField txtEtiqueta;
    private JTextField txtValor;
}
