/*
 * Runs a Swing exercise window where the user builds pairs from the two fixed variables "Antes"
 * and "Después", picks test types, and is checked against one expected answer. Clicks on the left
 * list fill a two-slot selection buffer. A single arrow button either adds the selected pair to
 * the right list or removes the highlighted pair there. Which of the two it does depends on which
 * list last gained focus. Both lists are redrawn from their Vectors after every change. Aceptar
 * accepts only the single pair "Antes--Después" with only "Signos" checked. On success it writes
 * "ok" into the caller's label, opens the results window and closes itself. Otherwise it shows a
 * FrameAlerta.
 */
package ejercicio6_7;

import java.util.Vector;

import javax.swing.JLabel;

public class Frame2MRel extends javax.swing.JFrame {

    Vector nombreVariables = new Vector() ;         // los elementos de la lista de variables
    Vector nombreRelacionadas = new Vector();       // los elementos de la lista de relacionadas
    String nombreVarAgrupacion = "";
    /**
     * True while the arrow button adds a pair (right arrow); false while it removes the selected
     * pair from the right list (left arrow).
     */
    boolean posBoton1 = true;
    boolean posBoton2 = true;
    /**
     * Index of the slot in variables that the next click on the left list will fill; alternates 0,
     * 1, 0, ...
     */
    int tope = 0;
    /**
     * Two-slot selection buffer; an empty string marks a slot not yet chosen, and the arrow button
     * is enabled only when both are non-empty.
     */
    String variables [] = {"", ""};
    /**
     * Replaced by the caller's label in the constructor, so writing "ok" here is visible to
     * whoever opened this window.
     */
    JLabel pasoOK = new JLabel("");
    JLabel pasoOKopciones = new JLabel("");

    /**
     * The caller keeps a reference to etiqueta and can read it after this window closes to learn
     * whether the exercise was solved.
     */
    public Frame2MRel(JLabel etiqueta) {
        pasoOK = etiqueta;
        initComponents();
        botonAdd1.setEnabled(false);   // el botón de añadir (el que apunta a la derecha)
        nombreVariables.addElement("Antes");
        nombreVariables.addElement("Después");
        
        // Populates the left list from the two entries just added; the right list starts with the
        // designer's empty model.
        ActualizarListaVariables();
    }
    
    /**
     * Copies the Vector into a fresh array and installs a new model over it. The JList shows a
     * snapshot, so this must be called after every change to nombreVariables or the display goes
     * stale.
     */
    private void ActualizarListaVariables(){
        String [] cadena = new String[nombreVariables.size()];
        for (int i=0; i< nombreVariables.size(); i++){
            cadena[i] = (String) nombreVariables.elementAt(i);        
        }
 
        ListaVariables.setModel(new javax.swing.AbstractListModel() {
            String[] strings = cadena;
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        }); 
    }
    
    /**
     * Same snapshot-and-replace scheme as ActualizarListaVariables, applied to the pairs list;
     * call it after every change to nombreRelacionadas.
     */
    private void ActualizarListaRelacionadas(){
        String [] cadena = new String[nombreRelacionadas.size()];
        for (int i=0; i< nombreRelacionadas.size(); i++){
            cadena[i] = (String) nombreRelacionadas.elementAt(i);        
        }
 
        ListaRelacionadas.setModel(new javax.swing.AbstractListModel() {
            String[] strings = cadena;
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        }); 
    }

    /**
     * Builds the whole window with a null layout, so every component is placed by absolute pixel
     * bounds and nothing resizes; setResizable(false) keeps those bounds valid.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        ListaVariables = new javax.swing.JList();
        jLabel1 = new javax.swing.JLabel();
        botonAdd1 = new javax.swing.JButton();
        botonAceptar = new javax.swing.JButton();
        botonPegar = new javax.swing.JButton();
        botonRestablecer = new javax.swing.JButton();
        botonCancelar = new javax.swing.JButton();
        botonAyuda = new javax.swing.JButton();
        botonOpciones = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        ListaRelacionadas = new javax.swing.JList();
        jPanel2 = new javax.swing.JPanel();
        labelVar1 = new javax.swing.JLabel();
        labelVar2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        CheckWilcoxon = new javax.swing.JCheckBox();
        CheckSignos = new javax.swing.JCheckBox();
        CheckMcNemar = new javax.swing.JCheckBox();
        CheckHomogeneidad = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Pruebas para dos muestras relacionadas");
        setResizable(false);
        jPanel1.setLayout(null);

        ListaVariables.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        ListaVariables.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ListaVariablesFocusGained(evt);
            }
        });
        ListaVariables.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                ListaVariablesMouseClicked(evt);
            }
        });

        jPanel1.add(ListaVariables);
        ListaVariables.setBounds(10, 10, 130, 140);

        jLabel1.setText("Contrastar pares:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(200, 10, 170, 20);

        botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        botonAdd1.setEnabled(false);
        botonAdd1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAdd1ActionPerformed(evt);
            }
        });

        jPanel1.add(botonAdd1);
        botonAdd1.setBounds(150, 70, 40, 30);

        botonAceptar.setText("Aceptar");
        botonAceptar.setEnabled(false);
        botonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });

        jPanel1.add(botonAceptar);
        botonAceptar.setBounds(450, 20, 110, 23);

        botonPegar.setText("Pegar");
        botonPegar.setEnabled(false);
        jPanel1.add(botonPegar);
        botonPegar.setBounds(450, 50, 110, 23);

        botonRestablecer.setText("Restablecer");
        botonRestablecer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonRestablecerActionPerformed(evt);
            }
        });

        jPanel1.add(botonRestablecer);
        botonRestablecer.setBounds(450, 80, 110, 23);

        botonCancelar.setText("Cancelar");
        botonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonCancelarActionPerformed(evt);
            }
        });

        jPanel1.add(botonCancelar);
        botonCancelar.setBounds(450, 110, 110, 23);

        botonAyuda.setText("Ayuda");
        jPanel1.add(botonAyuda);
        botonAyuda.setBounds(450, 140, 110, 23);

        botonOpciones.setText("Opciones...");
        botonOpciones.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonOpcionesActionPerformed(evt);
            }
        });

        jPanel1.add(botonOpciones);
        botonOpciones.setBounds(320, 240, 100, 23);

        ListaRelacionadas.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ListaRelacionadasFocusGained(evt);
            }
        });

        // Only the right list is wrapped in a scroll pane, because it can grow as pairs are added;
        // the left list always holds exactly two entries.
        jScrollPane1.setViewportView(ListaRelacionadas);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(200, 30, 230, 120);

        jPanel2.setLayout(null);

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder("Selecciones actuales"));
        labelVar1.setText("Variable 1: ");
        jPanel2.add(labelVar1);
        labelVar1.setBounds(10, 20, 160, 14);

        labelVar2.setText("Variable 2: ");
        jPanel2.add(labelVar2);
        labelVar2.setBounds(10, 40, 160, 14);

        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 160, 180, 70);

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder("Tipo de prueba"));
        // Wilcoxon starts checked, so a user must uncheck it for CheckBoxCorrectos to accept the
        // answer.
        CheckWilcoxon.setSelected(true);
        CheckWilcoxon.setText("Wilcoxon");
        CheckWilcoxon.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        CheckWilcoxon.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jPanel3.add(CheckWilcoxon);

        CheckSignos.setText("Signos");
        CheckSignos.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        CheckSignos.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jPanel3.add(CheckSignos);

        CheckMcNemar.setText("McNemar");
        CheckMcNemar.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        CheckMcNemar.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jPanel3.add(CheckMcNemar);

        CheckHomogeneidad.setText("Homogeneidad marginal");
        CheckHomogeneidad.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        CheckHomogeneidad.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jPanel3.add(CheckHomogeneidad);

        jPanel1.add(jPanel3);
        jPanel3.setBounds(200, 160, 230, 70);

        jButton1.setText("Exactas...");
        jPanel1.add(jButton1);
        jButton1.setBounds(223, 240, 90, 23);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        // Centres the fixed 577x312 window; for a 1024x768 screen this gives x = (1024-577)/2 =
        // 223 and y = (768-312)/2 = 228.
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-577)/2, (screenSize.height-312)/2, 577, 312);
    }//GEN-END:initComponents

    /**
     * Each click stores the selected name in the current slot and advances tope. Clicking "Antes"
     * then "Después" fills variables = {"Antes","Después"} and enables the arrow. A third click
     * overwrites slot 0 again.
     */
    private void ListaVariablesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ListaVariablesMouseClicked
        variables [ tope]  = (String) ListaVariables.getSelectedValue();
        labelVar1.setText("Variable 1: " + variables[0]);
        // Modulo 2 wraps the index so the buffer is filled cyclically rather than growing.
        tope = (tope+1)%2;
        labelVar2.setText("Variable 2: " + variables[1]);
        // Enables the arrow only once both slots hold a name; the same name in both slots still
        // counts as a full pair.
        if ((variables[0].compareTo("") != 0) && (variables[1].compareTo("") != 0))
            botonAdd1.setEnabled(true);
        else
            botonAdd1.setEnabled(false);
    }//GEN-LAST:event_ListaVariablesMouseClicked

    /**
     * Switches the arrow to remove mode only if there is something to remove; with an empty pairs
     * list the button keeps its previous mode.
     */
    private void ListaRelacionadasFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ListaRelacionadasFocusGained
        if (nombreRelacionadas.size() > 0) {
            botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
            botonAdd1.setEnabled(true);
            posBoton1 = false;
        }    
        
    }//GEN-LAST:event_ListaRelacionadasFocusGained

    /**
     * Switches the arrow back to add mode; nombreVariables always holds two entries, so this
     * branch always runs, and the button is enabled only once both slots hold a name.
     */
    private void ListaVariablesFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ListaVariablesFocusGained
        if (nombreVariables.size() > 0) {
            botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            botonAdd1.setEnabled((variables[0].compareTo("") != 0) && (variables[1].compareTo("") != 0));
            posBoton1 = true;
        }
    }//GEN-LAST:event_ListaVariablesFocusGained

    /**
     * Add mode appends the buffered pair to the right list. Remove mode deletes entries equal to
     * the highlighted one and returns the button to add mode. Either way both lists are redrawn
     * and Aceptar/Pegar follow whether any pair remains.
     */
    private void botonAdd1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonAdd1ActionPerformed
        if (posBoton1) { // la de agregar
            // Pairs are stored as "first--second" in click order, so "Antes" then "Después" yields
            // "Antes--Después" while the reverse order yields a different entry; duplicates are
            // not checked.
            String cadena = variables[0] + "--" + variables[1];
            nombreRelacionadas.addElement(cadena);
        }else{              // la de eliminar
            // Matching is by string equality against the highlighted entry; with none highlighted
            // nothing is removed. The list is walked from the end so each removal leaves the
            // entries still to be checked in place.
            String elementoSeleccionado = (String) ListaRelacionadas.getSelectedValue();
            String nombre;
            for (int i=nombreRelacionadas.size()-1; i>=0; i--){
                nombre = (String) nombreRelacionadas.elementAt(i);
                if (nombre.equals(elementoSeleccionado))  // si está seleccionada en la listaRelacionadas ...                 
                    nombreRelacionadas.removeElementAt(i);        // ... ¡eliminar!
            }
            // After a removal the buffer is cleared, tope goes back to slot 0 and the button returns
            // to add mode, disabled until a new pair is picked with two fresh clicks.
            botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            botonAdd1.setEnabled(false);
            posBoton1 = true;
            variables[0] = "";
            variables[1] = "";
            tope = 0;
            botonAceptar.setEnabled(false);
            botonPegar.setEnabled(false);
        }// else
        ActualizarListaVariables();
        ActualizarListaRelacionadas();
        // Runs after both branches and decides the final state of Aceptar and Pegar from the
        // remaining pair count, overriding the disables set in the remove branch.
        if (nombreRelacionadas.size()>0){
            botonAceptar.setEnabled(true);
            botonPegar.setEnabled(true);
        }else{
            botonAceptar.setEnabled(false);
            botonPegar.setEnabled(false);
        }
    }//GEN-LAST:event_botonAdd1ActionPerformed

    /**
     * Returns true only when Signos is the sole checked box: Signos alone gives true; Signos plus
     * Wilcoxon gives false; nothing checked gives false.
     */
    private boolean CheckBoxCorrectos(){
        if (CheckHomogeneidad.isSelected()) 
            return false;    
        if (CheckMcNemar.isSelected()) 
            return false;
        if (CheckWilcoxon.isSelected()) 
            return false;
        if (CheckSignos.isSelected())
            return true;
        else
            return false;        
    }
    
    /**
     * Validates the pairs first, then the test choice, and reports whichever fails first in a
     * FrameAlerta while leaving this window open.
     */
    private void botonAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonAceptarActionPerformed    
        // Reading element 0 relies on Aceptar being enabled only while nombreRelacionadas has at
        // least one entry.
        String nombreVariable = (String) nombreRelacionadas.elementAt(0);
        // Requires exactly one pair in exactly this order; "Después--Antes" or an extra pair is
        // rejected.
        if (nombreRelacionadas.size() == 1  &&  nombreVariable.compareTo("Antes--Después") == 0) {
            if (CheckBoxCorrectos()){
                // Sets the shared label before disposing, so the caller sees "ok" only on a fully
                // correct answer.
                pasoOK.setText("ok");
                FrameResultados ventanaFrameResultados = new FrameResultados("/resultados/resultados.html");
                ventanaFrameResultados.setVisible(true);
                this.dispose();
            }else{
                FrameAlerta alert = new FrameAlerta("No has seleccionado el tipo de prueba correcto", 
                                                     "debe ser sólo \"Signos\"");
                alert.setVisible(true); 
            }
        } else {
            FrameAlerta alert = new FrameAlerta("No has seleccionado las variables correctamente", 
                                                "vuelve a comprobarlo");
            alert.setVisible(true);
        }
    }//GEN-LAST:event_botonAceptarActionPerformed

    /**
     * Returns the window to its starting state: both source names restored, pairs, buffer and
     * labels cleared, and Aceptar, Pegar and the arrow disabled.
     */
    private void botonRestablecerActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonRestablecerActionPerformed
        nombreVariables.removeAllElements();
        nombreVariables.addElement("Antes");
        nombreVariables.addElement("Después");
        nombreRelacionadas.removeAllElements();
        ActualizarListaVariables();
        ActualizarListaRelacionadas();
        posBoton1 = true;
        botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        botonAdd1.setEnabled(false);        
        botonOpciones.setEnabled(true);
        botonAceptar.setEnabled(false);
        botonPegar.setEnabled(false);
        labelVar1.setText("Variable 1: ");
        labelVar2.setText("Variable 2: ");
        // Clearing the buffer and tope means the next click on the left list fills slot 0 again.
        variables[0] = ""; variables[1] = "";
        tope = 0;
    }//GEN-LAST:event_botonRestablecerActionPerformed

    /**
     * Closes without touching pasoOK, so the caller's label keeps whatever it held before.
     */
    private void botonCancelarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonCancelarActionPerformed
        this.dispose();
    }//GEN-LAST:event_botonCancelarActionPerformed

    private void botonOpcionesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonOpcionesActionPerformed

    }//GEN-LAST:event_botonOpcionesActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox CheckHomogeneidad;
    private javax.swing.JCheckBox CheckMcNemar;
    private javax.swing.JCheckBox CheckSignos;
    private javax.swing.JCheckBox CheckWilcoxon;
    private javax.swing.JList ListaRelacionadas;
    private javax.swing.JList ListaVariables;
    private javax.swing.JButton botonAceptar;
    private javax.swing.JButton botonAdd1;
    private javax.swing.JButton botonAyuda;
    private javax.swing.JButton botonCancelar;
    private javax.swing.JButton botonOpciones;
    private javax.swing.JButton botonPegar;
    private javax.swing.JButton botonRestablecer;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel labelVar1;
    private javax.swing.JLabel labelVar2;
    // End of variables declaration//GEN-END:variables

}
